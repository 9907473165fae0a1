package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class FirstFlagMessage extends GeneratedMessageLite<FirstFlagMessage, FirstFlagMessage.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int IS_FIRST_FIELD_NUMBER = 1;
    private static volatile com.google.protobuf.Parser<FirstFlagMessage> PARSER;
    private static final FirstFlagMessage DEFAULT_INSTANCE = new FirstFlagMessage();
    private boolean isFirst_;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new FirstFlagMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"isFirst_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<FirstFlagMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (FirstFlagMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    static {
        GeneratedMessageLite.registerDefaultInstance(FirstFlagMessage.class, DEFAULT_INSTANCE);
    }

    public static FirstFlagMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setIsFirst(FirstFlagMessage message, boolean isFirst) {
        message.isFirst_ = isFirst;
    }

    public static FirstFlagMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<FirstFlagMessage, Builder> {
        public Builder() {
            super(FirstFlagMessage.getDefaultInstance());
        }

        public Builder setIsFirst(boolean value) {
            copyOnWrite();
            FirstFlagMessage.setIsFirst(instance, value);
            return this;
        }
    }
}
