package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GetUserBalanceRequest extends GeneratedMessageLite<GetUserBalanceRequest, GetUserBalanceRequest.EmptyRequestBuilder>
        implements MessageLiteOrBuilder {

    public static GetUserBalanceRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetUserBalanceRequest();
            case NEW_BUILDER:
                return new EmptyRequestBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetUserBalanceRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetUserBalanceRequest.class) {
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

    private static final GetUserBalanceRequest DEFAULT_INSTANCE = new GetUserBalanceRequest();

    public static EmptyRequestBuilder newBuilder() {
        return (EmptyRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final class EmptyRequestBuilder extends GeneratedMessageLite.Builder<GetUserBalanceRequest, EmptyRequestBuilder> {
        public EmptyRequestBuilder() {
            super(GetUserBalanceRequest.defaultInstance());
        }
    }

    public static GetUserBalanceRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetUserBalanceRequest> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(GetUserBalanceRequest.class, DEFAULT_INSTANCE);
    }
}
