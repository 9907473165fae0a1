package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class BindStatusResponse extends
        GeneratedMessageLite<BindStatusResponse, BindStatusResponse.Builder> implements
        MessageLiteOrBuilder {
    private int bitField0_;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private ResponseHead rspHead_;
    public static final int IS_BIND_FIELD_NUMBER = 2;
    private boolean isBind_;

    public static BindStatusResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BindStatusResponse parseFrom(ByteString byteString)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static BindStatusResponse parseFrom(byte[] bytes)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public final boolean getIsBind() {
        return isBind_;
    }

    public final ResponseHead getRspHead() {
        ResponseHead rspHead = rspHead_;
        return rspHead == null ? ResponseHead.getDefaultInstance() : rspHead;
    }

    // Serves the runtime's requests for instances, builders, schema info and the parser.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new BindStatusResponse();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0009\u0002\u0007", new Object[] {"bitField0_", "rspHead_", "isBind_"});
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    Class lock = BindStatusResponse.class;
                    synchronized (lock) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    static {
        BindStatusResponse defaultInstance = new BindStatusResponse();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(BindStatusResponse.class, defaultInstance);
    }

    private static final BindStatusResponse DEFAULT_INSTANCE;

    public static final class Builder extends
            GeneratedMessageLite.Builder<BindStatusResponse, BindStatusResponse.Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((BindStatusResponse) lite);
        }
    }

    private static volatile Parser<BindStatusResponse> PARSER;
}
