package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EmptyRequest4 extends GeneratedMessageLite<EmptyRequest4, EmptyRequest4.EmptyRequestBuilder>
        implements MessageLiteOrBuilder {

    public static EmptyRequest4 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EmptyRequest4();
            case NEW_BUILDER:
                return new EmptyRequestBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EmptyRequest4> parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyRequest4.class) {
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

    private static final EmptyRequest4 DEFAULT_INSTANCE = new EmptyRequest4();

    public static EmptyRequestBuilder newBuilder() {
        return (EmptyRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final class EmptyRequestBuilder extends GeneratedMessageLite.Builder<EmptyRequest4, EmptyRequestBuilder> {
        public EmptyRequestBuilder() {
            super(EmptyRequest4.defaultInstance());
        }
    }

    public static EmptyRequest4 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<EmptyRequest4> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(EmptyRequest4.class, DEFAULT_INSTANCE);
    }
}
