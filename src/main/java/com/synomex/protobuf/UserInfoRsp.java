package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class UserInfoRsp extends
        GeneratedMessageLite<UserInfoRsp, UserInfoRsp.UserInfoRspBuilder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    private int bitField0_;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private ResponseHead rspHead_;

    public ResponseHead getRspHead() {
        return rspHead_ == null ? ResponseHead.getDefaultInstance() : rspHead_;
    }

    public static final int USER_INFO_FIELD_NUMBER = 2;
    private UserProfile3 userInfo_;

    public UserProfile3 getUserInfo() {
        return userInfo_ == null ? UserProfile3.getDefaultInstance() : userInfo_;
    }

    @Override
    public final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UserInfoRsp();
            }
            case NEW_BUILDER: {
                return new UserInfoRspBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{
                        "bitField0_",
                        "rspHead_",
                        "userInfo_",
                };
                java.lang.String info = "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0009\u0002\u0009";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<UserInfoRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (UserInfoRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<UserInfoRsp>(
                                    DEFAULT_INSTANCE);
                            PARSER = parser;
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


    private static final UserInfoRsp DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new UserInfoRsp();
        GeneratedMessageLite.registerDefaultInstance(
                UserInfoRsp.class, DEFAULT_INSTANCE);
    }

    public static UserInfoRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UserInfoRsp>
            PARSER;

    public static UserInfoRsp parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserInfoRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public static final class UserInfoRspBuilder extends
            GeneratedMessageLite.Builder<
                    UserInfoRsp, UserInfoRspBuilder> {
        public UserInfoRspBuilder(UserInfoRsp defaultInstance) {
            super(defaultInstance);
        }
    }
}
