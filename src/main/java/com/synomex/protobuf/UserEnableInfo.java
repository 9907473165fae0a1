package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;

public final class UserEnableInfo extends GeneratedMessageLite<UserEnableInfo, UserEnableInfo.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int ENABLE_FIELD_NUMBER = 2;
    private static final UserEnableInfo DEFAULT_INSTANCE = new UserEnableInfo();
    private static volatile com.google.protobuf.Parser<UserEnableInfo> PARSER = null;
    public static final int USER_INFO_FIELD_NUMBER = 1;
    private int bitField0_;
    private boolean enable_;
    private UserProfile3 userInfo_;

    public static final class Builder extends GeneratedMessageLite.Builder<UserEnableInfo, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((UserEnableInfo) lite);
        }
    }

    public final boolean getEnable() {
        return this.enable_;
    }

    public final UserProfile3 getUserInfo() {
        UserProfile3 userProfile3 = this.userInfo_;
        return userProfile3 == null ? UserProfile3.getDefaultInstance() : userProfile3;
    }

    public static UserEnableInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (UserEnableInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserEnableInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (UserEnableInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserEnableInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (UserEnableInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserEnableInfo();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0009\u0002\u0007", new Object[] {"bitField0_", "userInfo_", "enable_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<UserEnableInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (UserEnableInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(UserEnableInfo.class, DEFAULT_INSTANCE);
    }
}
