package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class UserStatusRsp extends
        GeneratedMessageLite<UserStatusRsp, UserStatusRsp.Builder> implements
        com.google.protobuf.M_2 {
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
        return GeneratedMessageLite.D(DEFAULT_INSTANCE, data);
    }

    public static UserStatusRsp parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.F(DEFAULT_INSTANCE, data);
    }

    public static final class Builder extends GeneratedMessageLite.a_2<UserStatusRsp, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super(lite);
        }
    }

    @Override
    public final Object t(GeneratedMessageLite.MethodToInvoke method) {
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
                        "",
                        "user_",
                        "status_",
                };
                String info = "";
                return new com.google.protobuf.Y_2(DEFAULT_INSTANCE, info, objects);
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
                com.google.protobuf.U_2<UserStatusRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (UserStatusRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.b_2<UserStatusRsp>(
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
        GeneratedMessageLite.H(UserStatusRsp.class, defaultInstance);
    }

    private static volatile com.google.protobuf.U_2<UserStatusRsp> PARSER;
}
