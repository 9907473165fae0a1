package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class HeadOnlyRsp extends GeneratedMessageLite<HeadOnlyRsp, HeadOnlyRsp.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final HeadOnlyRsp DEFAULT_INSTANCE = new HeadOnlyRsp();
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private static volatile com.google.protobuf.Parser<HeadOnlyRsp> PARSER;
    private int bitField0_;
    private ResponseHead rspHead_;

    public static final class Builder extends GeneratedMessageLite.Builder<HeadOnlyRsp, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((HeadOnlyRsp) lite);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(HeadOnlyRsp.class, DEFAULT_INSTANCE);
    }

    public static HeadOnlyRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static HeadOnlyRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HeadOnlyRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final ResponseHead getRspHead() {
        ResponseHead responseHead = this.rspHead_;
        return responseHead == null ? ResponseHead.getDefaultInstance() : responseHead;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new HeadOnlyRsp();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "rspHead_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0009", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<HeadOnlyRsp> parser = PARSER;
                com.google.protobuf.Parser<HeadOnlyRsp> parser2 = parser;
                if (parser == null) {
                    synchronized (HeadOnlyRsp.class) {
                        com.google.protobuf.Parser<HeadOnlyRsp> parser3 = PARSER;
                        com.google.protobuf.Parser<HeadOnlyRsp> parser4 = parser3;
                        if (parser3 == null) {
                            parser4 = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser4;
                        }
                        parser2 = parser4;
                    }
                }
                return parser2;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
