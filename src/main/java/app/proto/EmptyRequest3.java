package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EmptyRequest3 extends GeneratedMessageLite<EmptyRequest3, EmptyRequest3.Builder> implements MessageLiteOrBuilder {
    private static final EmptyRequest3 DEFAULT_INSTANCE;
    private static volatile Parser<EmptyRequest3> PARSER;

    public static final class Builder extends GeneratedMessageLite.Builder<EmptyRequest3, Builder> {
        public Builder() {
            super(EmptyRequest3.getDefaultInstance());
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EmptyRequest3();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EmptyRequest3> parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyRequest3.class) {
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

    public static EmptyRequest3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EmptyRequest3 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        EmptyRequest3 emptyRequest3 = new EmptyRequest3();
        DEFAULT_INSTANCE = emptyRequest3;
        GeneratedMessageLite.registerDefaultInstance(EmptyRequest3.class, emptyRequest3);
    }
}
