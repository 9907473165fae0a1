package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class WealthAndGlamour extends GeneratedMessageLite<WealthAndGlamour, WealthAndGlamour.Builder> implements MessageLiteOrBuilder {
    public static final int GLAMOUR_FIELD_NUMBER = 2;
    private static final WealthAndGlamour DEFAULT_INSTANCE = new WealthAndGlamour();
    private static volatile Parser<WealthAndGlamour> PARSER = null;
    public static final int WEALTH_FIELD_NUMBER = 1;
    private int bitField0_;
    private LevelExpInfo glamour_;
    private LevelExpInfo wealth_;

    public static final class Builder extends GeneratedMessageLite.Builder<WealthAndGlamour, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((WealthAndGlamour) lite);
        }
    }

    public final LevelExpInfo getGlamour() {
        return this.glamour_ == null ? LevelExpInfo.getDefaultInstance() : this.glamour_;
    }

    public final LevelExpInfo getWealth() {
        return this.wealth_ == null ? LevelExpInfo.getDefaultInstance() : this.wealth_;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(WealthAndGlamour.class, DEFAULT_INSTANCE);
    }

    public static WealthAndGlamour getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static WealthAndGlamour parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static WealthAndGlamour parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    // Answers the runtime's requests for instances, builders, schema info and the parser.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new WealthAndGlamour();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objArr = new Object[]{"bitField0_", "wealth_", "glamour_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0009\u0002\u0009", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<WealthAndGlamour> parser = PARSER;
                if (parser == null) {
                    synchronized (WealthAndGlamour.class) {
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
