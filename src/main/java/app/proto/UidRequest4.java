package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class UidRequest4 extends com.google.protobuf.GeneratedMessageLite<UidRequest4, UidRequest4.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final UidRequest4 DEFAULT_INSTANCE;
    public static final int UID_FIELD_NUMBER = 1;
    private static volatile com.google.protobuf.Parser<UidRequest4> PARSER;
    private long uid_;

    public static UidRequest4.Builder newBuilder() {
        return (UidRequest4.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UidRequest4 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Default instance handed to the builder.
    public static UidRequest4 builderDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setUid(UidRequest4 message, long value) {
        message.uid_ = value;
    }

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UidRequest4();
            case NEW_BUILDER:
                return new UidRequest4.Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"uid_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0002", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<UidRequest4> parser = PARSER;
                if (parser == null) {
                    synchronized (UidRequest4.class) {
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

    static {
        UidRequest4 defaultInstance = new UidRequest4();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UidRequest4.class, defaultInstance);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<UidRequest4, UidRequest4.Builder> {
        public Builder() {
            super(UidRequest4.builderDefaultInstance());
        }
    
        public Builder setUid(long value) {
            copyOnWrite();
            UidRequest4.setUid(instance, value);
            return this;
        }
}
}
