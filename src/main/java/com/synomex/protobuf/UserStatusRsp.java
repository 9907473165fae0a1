package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class UserStatusRsp extends
        GeneratedMessageLite<UserStatusRsp, UserStatusRsp.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    public UserStatusRsp() {
    }

    private int bitField0_;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private ResponseHead rspHead_;

    public final ResponseHead getRspHead() {
        return rspHead_ == null ? ResponseHead.getDefaultInstance() : rspHead_;
    }

    public static final int USER_FIELD_NUMBER = 2;
    private UserProfile3 user_;

    public final UserProfile3 getUser() {
        return user_ == null ? UserProfile3.getDefaultInstance() : user_;
    }

    public static final int STATUS_FIELD_NUMBER = 3;
    private long status_;

    public final long getStatus() {
        return status_;
    }

    public static UserStatusRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserStatusRsp parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserStatusRsp parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserStatusRsp, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((UserStatusRsp) lite);
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UserStatusRsp();
            }
            case NEW_BUILDER: {
                return new Builder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "rspHead_",
                        "user_",
                        "status_",
                };
                String info = "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0009\u0002\u0009\u0003\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return Byte.valueOf((byte) 1);
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<UserStatusRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (UserStatusRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<UserStatusRsp>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final UserStatusRsp DEFAULT_INSTANCE;

    static {
        UserStatusRsp defaultInstance = new UserStatusRsp();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UserStatusRsp.class, defaultInstance);
    }

    private static volatile com.google.protobuf.Parser<UserStatusRsp> PARSER;
}
