package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RspWrapper extends GeneratedMessageLite<RspWrapper, RspWrapper.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<RspWrapper> PARSER;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private int bitField0_;
    private ResponseHead rspHead_;
    private static final RspWrapper DEFAULT_INSTANCE = new RspWrapper();

    public final ResponseHead getRspHead() {
        ResponseHead responseHead = this.rspHead_;
        return responseHead == null ? ResponseHead.getDefaultInstance() : responseHead;
    }

    public static RspWrapper getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RspWrapper parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (RspWrapper) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static RspWrapper parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (RspWrapper) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    // Dispatch for the reflective operations protobuf-lite performs on messages.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new RspWrapper();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0009", new Object[] {"bitField0_", "rspHead_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RspWrapper> parser = PARSER;
                if (parser == null) {
                    synchronized (RspWrapper.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<RspWrapper, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((RspWrapper) lite);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(RspWrapper.class, DEFAULT_INSTANCE);
    }
}
