package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class GetTabListRequest extends GeneratedMessageLite<GetTabListRequest, GetTabListRequest.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final GetTabListRequest DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<GetTabListRequest> PARSER;

    public GetTabListRequest() {
    }

    public static GetTabListRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GetTabListRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetTabListRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {};
                String info = "\u0000\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                com.google.protobuf.Parser<GetTabListRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetTabListRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        DEFAULT_INSTANCE = new GetTabListRequest();
        GeneratedMessageLite.registerDefaultInstance(GetTabListRequest.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetTabListRequest, Builder> {
        public Builder() {
            super(GetTabListRequest.getDefaultInstance());
        }
    }
}
