package com.synomex.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RoomIdInfo extends GeneratedMessageLite<RoomIdInfo, RoomIdInfo.Builder> implements MessageLiteOrBuilder {
    private static final RoomIdInfo DEFAULT_INSTANCE = new RoomIdInfo();
    private static volatile Parser<RoomIdInfo> PARSER = null;
    public static final int ROOM_ID_FIELD_NUMBER = 2;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private int bitField0_;
    private long roomId_;
    private ResponseHead rspHead_;

    public static final class Builder extends GeneratedMessageLite.Builder<RoomIdInfo, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((RoomIdInfo) lite);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(RoomIdInfo.class, DEFAULT_INSTANCE);
    }

    public static RoomIdInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final long getRoomId() {
        return this.roomId_;
    }

    public final ResponseHead getRspHead() {
        ResponseHead responseHead = this.rspHead_;
        return responseHead == null ? ResponseHead.getDefaultInstance() : responseHead;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RoomIdInfo();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                // Field names and types read by the lite runtime's schema
                Object[] objects = {"bitField0_", "rspHead_", "roomId_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0009\u0002\u0002", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RoomIdInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomIdInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
