package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class AmountExpiry extends GeneratedMessageLite<AmountExpiry, AmountExpiry.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int AMOUNT_FIELD_NUMBER = 1;
    private static final AmountExpiry DEFAULT_INSTANCE;
    public static final int EXPIRE_FIELD_NUMBER = 2;
    private static volatile Parser<AmountExpiry> PARSER;
    private int amount_;
    private long expire_;

    public static AmountExpiry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AmountExpiry parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (AmountExpiry) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public int getAmount() {
        return this.amount_;
    }

    public long getExpire() {
        return this.expire_;
    }

    static {
        AmountExpiry amountExpiry = new AmountExpiry();
        DEFAULT_INSTANCE = amountExpiry;
        GeneratedMessageLite.registerDefaultInstance(AmountExpiry.class, amountExpiry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AmountExpiry, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((AmountExpiry) lite);
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AmountExpiry();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0002", new Object[] {"amount_", "expire_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AmountExpiry> parser = PARSER;
                if (parser == null) {
                    synchronized (AmountExpiry.class) {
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

    public static AmountExpiry parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (AmountExpiry) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }
}
