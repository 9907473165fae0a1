package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class LoginResponse extends GeneratedMessageLite<LoginResponse, LoginResponse.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int ACCESS_TOKEN_FIELD_NUMBER = 7;
    private static final LoginResponse DEFAULT_INSTANCE;
    public static final int INTO_SET_PAGE_FIELD_NUMBER = 9;
    private static volatile com.google.protobuf.Parser<LoginResponse> PARSER = null;
    public static final int REFRESH_TOKEN_FIELD_NUMBER = 8;
    public static final int REWARD_FREE_CNT_FIELD_NUMBER = 5;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    public static final int TOKEN_FIELD_NUMBER = 3;
    public static final int UID_FIELD_NUMBER = 2;
    public static final int USER_INFO_FIELD_NUMBER = 4;
    public static final int VERIFY_EXPIRE_FIELD_NUMBER = 6;
    private TokenInfo accessToken_;
    private int bitField0_;
    private UserAttributes intoSetPage_;
    private TokenInfo refreshToken_;
    private int rewardFreeCnt_;
    private ResponseHead rspHead_;
    private long uid_;
    private UserInfo userInfo_;
    private long verifyExpire_;
    private String token_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<LoginResponse, Builder> {
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super((LoginResponse) generatedMessageLite);
        }
    }

    static {
        LoginResponse loginResponse = new LoginResponse();
        DEFAULT_INSTANCE = loginResponse;
        GeneratedMessageLite.registerDefaultInstance(LoginResponse.class, loginResponse);
    }

    public static LoginResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LoginResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static LoginResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public final TokenInfo getAccessToken() {
        TokenInfo tokenInfo = this.accessToken_;
        return tokenInfo == null ? TokenInfo.getDefaultInstance() : tokenInfo;
    }

    public final UserAttributes getIntoSetPage() {
        UserAttributes userAttributes = this.intoSetPage_;
        return userAttributes == null ? UserAttributes.getDefaultInstance() : userAttributes;
    }

    public final TokenInfo getRefreshToken() {
        TokenInfo tokenInfo = this.refreshToken_;
        return tokenInfo == null ? TokenInfo.getDefaultInstance() : tokenInfo;
    }

    public final int getRewardFreeCnt() {
        return this.rewardFreeCnt_;
    }

    public final ResponseHead getRspHead() {
        ResponseHead responseHead = this.rspHead_;
        return responseHead == null ? ResponseHead.getDefaultInstance() : responseHead;
    }

    public final String getToken() {
        return this.token_;
    }

    public final long getUid() {
        return this.uid_;
    }

    public final UserInfo getUserInfo() {
        UserInfo userInfo = this.userInfo_;
        return userInfo == null ? UserInfo.defaultInstance() : userInfo;
    }

    public final long getVerifyExpire() {
        return this.verifyExpire_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new LoginResponse();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0009\u0000\u0001\u0001\u0009\u0009\u0000\u0000\u0000\u0001\u0009\u0002\u0002\u0003\u0208\u0004\u0009\u0005\u0004\u0006\u0002\u0007\u0009\u0008\u0009\u0009\u0009", new Object[] {"bitField0_", "rspHead_", "uid_", "token_", "userInfo_", "rewardFreeCnt_", "verifyExpire_", "accessToken_", "refreshToken_", "intoSetPage_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<LoginResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (LoginResponse.class) {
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
