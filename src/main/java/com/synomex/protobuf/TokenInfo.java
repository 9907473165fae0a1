package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.M_2;
import com.google.protobuf.U_2;
import com.google.protobuf.Y_2;

public final class TokenInfo extends GeneratedMessageLite<TokenInfo, TokenInfo.Builder> implements M_2 {
    private static final TokenInfo DEFAULT_INSTANCE;
    private static volatile U_2<TokenInfo> PARSER = null;
    public static final int TOKEN_FIELD_NUMBER = 1;
    public static final int VALID_SECS_FIELD_NUMBER = 2;
    private int validSecs_;
    private String token_ = "";


    public static final class Builder extends GeneratedMessageLite.a_2<TokenInfo, Builder> {
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super(generatedMessageLite);
        }
    }

    static {
        TokenInfo tokenInfo = new TokenInfo();
        DEFAULT_INSTANCE = tokenInfo;
        GeneratedMessageLite.H(TokenInfo.class, tokenInfo);
    }

    public static TokenInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TokenInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.D(DEFAULT_INSTANCE, byteString);
    }

    public static TokenInfo parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.F(DEFAULT_INSTANCE, bArr);
    }

    public final String getToken() {
        return this.token_;
    }

    public final int getValidSecs() {
        return this.validSecs_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object t(MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new TokenInfo();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return new Y_2(DEFAULT_INSTANCE, "", new Object[]{"token_", "validSecs_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                U_2<TokenInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (TokenInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new b_2<>(DEFAULT_INSTANCE);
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
