package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class LoginRsp extends GeneratedMessageLite<LoginRsp, LoginRsp.Builder> implements MessageLiteOrBuilder {
    public static final int ACCESS_TOKEN_FIELD_NUMBER = 4;
    public static final int INTO_SET_PAGE_FIELD_NUMBER = 6;
    public static final int NEW_VERITY_CODE_FIELD_NUMBER = 8;
    private static final LoginRsp DEFAULT_INSTANCE = new LoginRsp();
    private static volatile Parser<LoginRsp> PARSER = null;
    public static final int POPUP_MSG_FIELD_NUMBER = 7;
    public static final int REFRESH_TOKEN_FIELD_NUMBER = 5;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    public static final int UID_FIELD_NUMBER = 2;
    public static final int USER_INFO_FIELD_NUMBER = 3;
    private TokenInfo accessToken_;
    private int bitField0_;
    private UserAttributes intoSetPage_;
    private String newVerityCode_ = "";
    private String popupMsg_ = "";
    private TokenInfo refreshToken_;
    private ResponseHead rspHead_;
    private long uid_;
    private UserInfo userInfo_;

    static {
        GeneratedMessageLite.registerDefaultInstance(LoginRsp.class, DEFAULT_INSTANCE);
    }

    public static LoginRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LoginRsp parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static LoginRsp parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static LoginRsp parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public TokenInfo getAccessToken() {
        TokenInfo tokenInfo = this.accessToken_;
        return tokenInfo == null ? TokenInfo.getDefaultInstance() : tokenInfo;
    }

    public UserAttributes getIntoSetPage() {
        UserAttributes userAttributes = this.intoSetPage_;
        return userAttributes == null ? UserAttributes.getDefaultInstance() : userAttributes;
    }

    public String getNewVerityCode() {
        return this.newVerityCode_;
    }

    public String getPopupMsg() {
        return this.popupMsg_;
    }

    public TokenInfo getRefreshToken() {
        TokenInfo tokenInfo = this.refreshToken_;
        return tokenInfo == null ? TokenInfo.getDefaultInstance() : tokenInfo;
    }

    public ResponseHead getRspHead() {
        ResponseHead responseHead = this.rspHead_;
        return responseHead == null ? ResponseHead.getDefaultInstance() : responseHead;
    }

    public long getUid() {
        return this.uid_;
    }

    public UserInfo getUserInfo() {
        UserInfo userInfo = this.userInfo_;
        return userInfo == null ? UserInfo.defaultInstance() : userInfo;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new LoginRsp();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0008\u0000\u0001\u0001\u0008\u0008\u0000\u0000\u0000\u0001\u0009\u0002\u0002\u0003\u0009\u0004\u0009\u0005\u0009\u0006\u0009\u0007\u0208\u0008\u0208", new Object[] {"bitField0_", "rspHead_", "uid_", "userInfo_", "accessToken_", "refreshToken_", "intoSetPage_", "popupMsg_", "newVerityCode_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LoginRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (LoginRsp.class) {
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
    public static final class Builder extends GeneratedMessageLite.Builder<LoginRsp, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((LoginRsp) lite);
        }
    }
}
