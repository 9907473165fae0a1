package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UserMessage extends
        GeneratedMessageLite<UserMessage, UserMessage.Builder> implements
        MessageLiteOrBuilder {
    private int bitField0_;
    public static final int USER_FIELD_NUMBER = 1;
    private UserProfile3 user_;

    public final UserProfile3 getUser() {
        UserProfile3 user = user_;
        return user == null ? UserProfile3.getDefaultInstance() : user;
    }

    public static UserMessage parseFrom(ByteString byteString)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static UserMessage parseFrom(byte[] bytes)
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
                return new UserMessage();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0009", new Object[] {"bitField0_", "user_"});
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    Class lock = UserMessage.class;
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
        UserMessage defaultInstance = new UserMessage();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(UserMessage.class, defaultInstance);
    }

    private static final UserMessage DEFAULT_INSTANCE;

    public static final class Builder extends
            GeneratedMessageLite.Builder<UserMessage, UserMessage.Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((UserMessage) lite);
        }
    }

    private static volatile Parser<UserMessage> PARSER;
}
