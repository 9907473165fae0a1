package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UserInfoRsp2 extends GeneratedMessageLite<UserInfoRsp2, UserInfoRsp2.UserInfoRspBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    private int bitField0_;
    public static final int USER_INFO_FIELD_NUMBER = 1;
    private UserProfile3 userInfo_;
    private static final UserInfoRsp2 DEFAULT_INSTANCE = new UserInfoRsp2();
    private static volatile com.google.protobuf.Parser<UserInfoRsp2> PARSER;


    public UserInfoRsp2() {
    }

    public static UserInfoRsp2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserInfoRsp2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public final UserProfile3 getUserInfo() {
        return this.userInfo_ == null ? UserProfile3.getDefaultInstance() : this.userInfo_;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(UserInfoRsp2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserInfoRsp2();
            case NEW_BUILDER:
                return new UserInfoRsp2.UserInfoRspBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"bitField0_", "userInfo_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0009", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (UserInfoRsp2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class UserInfoRspBuilder extends GeneratedMessageLite.Builder<UserInfoRsp2, UserInfoRsp2.UserInfoRspBuilder> {
        public UserInfoRspBuilder(GeneratedMessageLite defaultInstance) {
            super((UserInfoRsp2) defaultInstance);
        }
    }
}
