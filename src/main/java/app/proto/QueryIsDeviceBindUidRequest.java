package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class QueryIsDeviceBindUidRequest extends com.google.protobuf.GeneratedMessageLite<QueryIsDeviceBindUidRequest, QueryIsDeviceBindUidRequest.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final QueryIsDeviceBindUidRequest DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<QueryIsDeviceBindUidRequest> PARSER;

    public static QueryIsDeviceBindUidRequest.Builder newBuilder() {
        return (QueryIsDeviceBindUidRequest.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static QueryIsDeviceBindUidRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Default instance handed to the builder.
    public static QueryIsDeviceBindUidRequest builderDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new QueryIsDeviceBindUidRequest();
            case NEW_BUILDER:
                return new QueryIsDeviceBindUidRequest.Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[] {};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<QueryIsDeviceBindUidRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (QueryIsDeviceBindUidRequest.class) {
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
        QueryIsDeviceBindUidRequest defaultInstance = new QueryIsDeviceBindUidRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(QueryIsDeviceBindUidRequest.class, defaultInstance);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<QueryIsDeviceBindUidRequest, QueryIsDeviceBindUidRequest.Builder> {
        public Builder() {
            super(QueryIsDeviceBindUidRequest.builderDefaultInstance());
        }
    }
}
