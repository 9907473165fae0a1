package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RoomEnterResponse extends GeneratedMessageLite<RoomEnterResponse, RoomEnterResponse.Builder> implements MessageLiteOrBuilder {
    public static final int ROOM_SESSION_FIELD_NUMBER = 2;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private static final RoomEnterResponse DEFAULT_INSTANCE;
    private static volatile Parser<RoomEnterResponse> PARSER;
    private int bitField0_;
    private LiveRoomSession roomSession_;
    private ResponseHead rspHead_;

    public static final class Builder extends GeneratedMessageLite.Builder<RoomEnterResponse, Builder> {
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super((RoomEnterResponse) generatedMessageLite);
        }
    }

    public static RoomEnterResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RoomEnterResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public final LiveRoomSession getRoomSession() {
        LiveRoomSession liveRoomSession = this.roomSession_;
        if (liveRoomSession == null) {
            return LiveRoomSession.defaultInstance();
        }
        return liveRoomSession;
    }

    public final ResponseHead getRspHead() {
        ResponseHead responseHead = this.rspHead_;
        if (responseHead == null) {
            return ResponseHead.getDefaultInstance();
        }
        return responseHead;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new RoomEnterResponse();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "rspHead_", "roomSession_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0009\u0002\u0009", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RoomEnterResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomEnterResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    static {
        RoomEnterResponse roomEnterResponse = new RoomEnterResponse();
        DEFAULT_INSTANCE = roomEnterResponse;
        GeneratedMessageLite.registerDefaultInstance(RoomEnterResponse.class, roomEnterResponse);
    }

    public static RoomEnterResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }
}
