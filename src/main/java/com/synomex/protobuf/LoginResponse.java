package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.M_2;
import com.google.protobuf.U_2;
import com.google.protobuf.Y_2;

public final class LoginResponse extends GeneratedMessageLite<LoginResponse, LoginResponse.Builder> implements M_2 {
    public static final int ACCESS_TOKEN_FIELD_NUMBER = 7;
    private static final LoginResponse DEFAULT_INSTANCE;
    public static final int INTO_SET_PAGE_FIELD_NUMBER = 9;
    private static volatile U_2<LoginResponse> PARSER = null;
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

    public static final class Builder extends GeneratedMessageLite.a_2<LoginResponse, Builder> {
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super(generatedMessageLite);
        }
    }

    static {
        LoginResponse loginResponse = new LoginResponse();
        DEFAULT_INSTANCE = loginResponse;
        GeneratedMessageLite.H(LoginResponse.class, loginResponse);
    }

    public static LoginResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LoginResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.D(DEFAULT_INSTANCE, byteString);
    }

    public static LoginResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.F(DEFAULT_INSTANCE, bArr);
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
    public final Object t(MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new LoginResponse();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return new Y_2(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "", "uid_", "token_", "userInfo_", "rewardFreeCnt_", "verifyExpire_", "accessToken_", "refreshToken_", "intoSetPage_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                U_2<LoginResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (LoginResponse.class) {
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
