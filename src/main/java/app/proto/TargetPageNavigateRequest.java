package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TargetPageNavigateRequest extends GeneratedMessageLite<TargetPageNavigateRequest, TargetPageNavigateRequest.EmptyResponseBuilder>
        implements MessageLiteOrBuilder {

    public static TargetPageNavigateRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TargetPageNavigateRequest();
            case NEW_BUILDER:
                return new EmptyResponseBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TargetPageNavigateRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (TargetPageNavigateRequest.class) {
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

    private static final TargetPageNavigateRequest DEFAULT_INSTANCE = new TargetPageNavigateRequest();

    public static EmptyResponseBuilder newBuilder() {
        return (EmptyResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final class EmptyResponseBuilder extends GeneratedMessageLite.Builder<TargetPageNavigateRequest, EmptyResponseBuilder> {
        public EmptyResponseBuilder() {
            super(TargetPageNavigateRequest.defaultInstance());
        }
    }

    public static TargetPageNavigateRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<TargetPageNavigateRequest> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(TargetPageNavigateRequest.class, DEFAULT_INSTANCE);
    }
}
