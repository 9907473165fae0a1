package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RoomListResp
        extends GeneratedMessageLite<RoomListResp, RoomListResp.Builder> implements MessageLiteOrBuilder {
    private static final RoomListResp DEFAULT_INSTANCE = new RoomListResp();
    public static final int LIST_FIELD_NUMBER = 2;
    private static volatile Parser<RoomListResp> PARSER;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private int bitField0_;
    private ProtobufList<RoomInvite> list_ =
            (ProtobufList<RoomInvite>) (ProtobufList) emptyProtobufList();
    private ResponseHead rspHead_;

    public static final class Builder
            extends GeneratedMessageLite.Builder<RoomListResp, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((RoomListResp) lite);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(RoomListResp.class, DEFAULT_INSTANCE);
    }

    public static RoomListResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RoomListResp parseFrom(ByteString string)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string);
    }

    public static RoomListResp parseFrom(byte[] bs) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bs);
    }

    public final java.util.List<RoomInvite> getList() {
        return this.list_;
    }

    public final ResponseHead getRspHead() {
        ResponseHead rspHead = this.rspHead_;
        return rspHead == null ? ResponseHead.getDefaultInstance() : rspHead;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new RoomListResp();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0009\u0002\u001b", new Object[] {"bitField0_", "rspHead_", "list_", RoomInvite.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RoomListResp> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomListResp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return null;
    }

    public java.util.List<RoomInvite> getListList() {
        return list_;
    }
}
