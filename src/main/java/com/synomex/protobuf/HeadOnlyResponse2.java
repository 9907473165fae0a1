package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class HeadOnlyResponse2 extends GeneratedMessageLite<HeadOnlyResponse2, HeadOnlyResponse2.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<HeadOnlyResponse2> PARSER;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private int bitField0_;
    private ResponseHead rspHead_;
    private static final HeadOnlyResponse2 DEFAULT_INSTANCE = new HeadOnlyResponse2();

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new HeadOnlyResponse2();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"bitField0_", "rspHead_"};
                HeadOnlyResponse2 headOnlyResponse2 = DEFAULT_INSTANCE;
                return newMessageInfo(headOnlyResponse2, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0009", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<HeadOnlyResponse2> parser = PARSER;
                if (parser == null) {
                    synchronized (HeadOnlyResponse2.class) {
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

    static {
        GeneratedMessageLite.registerDefaultInstance(HeadOnlyResponse2.class, DEFAULT_INSTANCE);
    }

    public static HeadOnlyResponse2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static HeadOnlyResponse2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HeadOnlyResponse2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final ResponseHead getRspHead() {
        ResponseHead responseHead = this.rspHead_;
        return responseHead == null ? ResponseHead.getDefaultInstance() : responseHead;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HeadOnlyResponse2, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((HeadOnlyResponse2) lite);
        }
    }
}
