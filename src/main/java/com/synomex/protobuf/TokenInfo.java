package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TokenInfo extends GeneratedMessageLite<TokenInfo, TokenInfo.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final TokenInfo DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<TokenInfo> PARSER = null;
    public static final int TOKEN_FIELD_NUMBER = 1;
    public static final int VALID_SECS_FIELD_NUMBER = 2;
    private int validSecs_;
    private String token_ = "";


    public static final class Builder extends GeneratedMessageLite.Builder<TokenInfo, Builder> {
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super((TokenInfo) generatedMessageLite);
        }
    }

    static {
        TokenInfo tokenInfo = new TokenInfo();
        DEFAULT_INSTANCE = tokenInfo;
        GeneratedMessageLite.registerDefaultInstance(TokenInfo.class, tokenInfo);
    }

    public static TokenInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TokenInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static TokenInfo parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public final String getToken() {
        return this.token_;
    }

    public final int getValidSecs() {
        return this.validSecs_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new TokenInfo();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0004", new Object[] {"token_", "validSecs_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<TokenInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (TokenInfo.class) {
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
