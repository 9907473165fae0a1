package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UserInfoMessage extends
        GeneratedMessageLite<UserInfoMessage, UserInfoMessage.Builder> implements
        MessageLiteOrBuilder {
    private int bitField0_;
    public static final int USER_INFO_FIELD_NUMBER = 1;
    private UserProfile3 userInfo_;

    public final UserProfile3 getUserInfo() {
        UserProfile3 userInfo = userInfo_;
        return userInfo == null ? UserProfile3.getDefaultInstance() : userInfo;
    }

    public static UserInfoMessage parseFrom(ByteString byteString)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static UserInfoMessage parseFrom(byte[] bytes)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bytes);
    }

    // Serves the runtime's requests for instances, builders, schema info and the parser.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new UserInfoMessage();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0009", new Object[] {"bitField0_", "userInfo_"});
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    Class lock = UserInfoMessage.class;
                    synchronized (lock) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    static {
        UserInfoMessage defaultInstance = new UserInfoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(UserInfoMessage.class, defaultInstance);
    }

    private static final UserInfoMessage DEFAULT_INSTANCE;

    public static final class Builder extends
            GeneratedMessageLite.Builder<UserInfoMessage, UserInfoMessage.Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((UserInfoMessage) lite);
        }
    }

    private static volatile Parser<UserInfoMessage> PARSER;
}
