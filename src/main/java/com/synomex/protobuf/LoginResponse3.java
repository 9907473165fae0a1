package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class LoginResponse3 extends
        GeneratedMessageLite<LoginResponse3,
                LoginResponse3.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {

    private int bitField0_;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private ResponseHead rspHead_;

    public ResponseHead getRspHead() {
        ResponseHead result = rspHead_;
        return result == null ? ResponseHead.getDefaultInstance() :
                result;
    }

    public static final int UID_FIELD_NUMBER = 2;
    private long uid_;

    public long getUid() {
        return uid_;
    }

    public static final int TOKEN_FIELD_NUMBER = 3;
    private String token_ = "";

    public String getToken() {
        return token_;
    }

    public static final int USER_INFO_FIELD_NUMBER = 4;
    private UserInfo userInfo_;

    public UserInfo getUserInfo() {
        UserInfo result = userInfo_;
        return result == null ? UserInfo.defaultInstance() :
                result;
    }

    public static final int IS_NEW_FIELD_NUMBER = 5;
    private boolean isNew_;

    public boolean getIsNew() {
        return isNew_;
    }

    public static final int ACCESS_TOKEN_FIELD_NUMBER = 6;
    private TokenInfo accessToken_;

    public TokenInfo getAccessToken() {
        TokenInfo result = accessToken_;
        return result == null ? TokenInfo.getDefaultInstance() :
                result;
    }

    public static final int REFRESH_TOKEN_FIELD_NUMBER = 7;
    private TokenInfo refreshToken_;

    public TokenInfo getRefreshToken() {
        TokenInfo result = refreshToken_;
        return result == null ? TokenInfo.getDefaultInstance() :
                result;
    }

    public static final int IOS_FIX_DID_FIELD_NUMBER = 8;
    private String iosFixDid_ = "";

    public static LoginResponse3 parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }


    public static LoginResponse3 parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    LoginResponse3, Builder> {
        public Builder(LoginResponse3 message) {
            super(message);
        }
    }

    // Answers the runtime's requests for instances, builders, schema info and the parser.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new LoginResponse3();
            }
            case NEW_BUILDER: {
                return new Builder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "rspHead_",
                        "uid_",
                        "token_",
                        "userInfo_",
                        "isNew_",
                        "accessToken_",
                        "refreshToken_",
                        "iosFixDid_",
                };
                String info = "\u0000\u0008\u0000\u0001\u0001\u0008\u0008\u0000\u0000\u0000\u0001\u0009\u0002\u0002\u0003\u0208\u0004\u0009\u0005\u0007\u0006\u0009\u0007\u0009\u0008\u0208";
                return newMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<LoginResponse3> parser = PARSER;
                if (parser == null) {
                    synchronized (LoginResponse3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<LoginResponse3>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final LoginResponse3 DEFAULT_INSTANCE;

    static {
        LoginResponse3 defaultInstance = new LoginResponse3();
        registerDefaultInstance(
                LoginResponse3.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    public static LoginResponse3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<LoginResponse3> PARSER;

}
