package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class LoginResponse2 extends GeneratedMessageLite<LoginResponse2, LoginResponse2.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int ACCESS_TOKEN_FIELD_NUMBER = 2;
    private static final LoginResponse2 DEFAULT_INSTANCE = new LoginResponse2();
    private static volatile com.google.protobuf.Parser<LoginResponse2> PARSER = null;
    public static final int REFRESH_TOKEN_FIELD_NUMBER = 3;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    public static final int UID_FIELD_NUMBER = 4;
    public static final int USER_INFO_FIELD_NUMBER = 5;
    private TokenInfo accessToken_;
    private int bitField0_;
    private TokenInfo refreshToken_;
    private ResponseHead rspHead_;
    private long uid_;
    private UserInfo userInfo_;

    static {
        GeneratedMessageLite.registerDefaultInstance(LoginResponse2.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<LoginResponse2, Builder> {
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super((LoginResponse2) generatedMessageLite);
        }
    }

    public static LoginResponse2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LoginResponse2 parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static LoginResponse2 parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public final TokenInfo getAccessToken() {
        TokenInfo tokenInfo = this.accessToken_;
        if (tokenInfo == null) {
            return TokenInfo.getDefaultInstance();
        }
        return tokenInfo;
    }

    public final TokenInfo getRefreshToken() {
        TokenInfo tokenInfo = this.refreshToken_;
        if (tokenInfo == null) {
            return TokenInfo.getDefaultInstance();
        }
        return tokenInfo;
    }

    public final ResponseHead getRspHead() {
        ResponseHead responseHead = this.rspHead_;
        if (responseHead == null) {
            return ResponseHead.getDefaultInstance();
        }
        return responseHead;
    }

    public final long getUid() {
        return this.uid_;
    }

    public final UserInfo getUserInfo() {
        UserInfo userInfo = this.userInfo_;
        if (userInfo == null) {
            return UserInfo.defaultInstance();
        }
        return userInfo;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new LoginResponse2();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "rspHead_", "accessToken_", "refreshToken_", "uid_", "userInfo_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0009\u0002\u0009\u0003\u0009\u0004\u0002\u0005\u0009", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<LoginResponse2> parser = PARSER;
                if (parser == null) {
                    synchronized (LoginResponse2.class) {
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
