package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class EmptyRequest7 extends com.google.protobuf.GeneratedMessageLite<EmptyRequest7, EmptyRequest7.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final EmptyRequest7 DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<EmptyRequest7> PARSER;

    public static EmptyRequest7.Builder newBuilder() {
        return (EmptyRequest7.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EmptyRequest7 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Default instance handed to the builder.
    public static EmptyRequest7 builderDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EmptyRequest7();
            case NEW_BUILDER:
                return new EmptyRequest7.Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[] {};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<EmptyRequest7> parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyRequest7.class) {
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
        EmptyRequest7 defaultInstance = new EmptyRequest7();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EmptyRequest7.class, defaultInstance);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<EmptyRequest7, EmptyRequest7.Builder> {
        public Builder() {
            super(EmptyRequest7.builderDefaultInstance());
        }
    }
}
