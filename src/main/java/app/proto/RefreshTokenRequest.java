package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class RefreshTokenRequest extends com.google.protobuf.GeneratedMessageLite<RefreshTokenRequest, RefreshTokenRequest.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final RefreshTokenRequest DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<RefreshTokenRequest> PARSER;
    public static final int REFRESH_TOKEN_FIELD_NUMBER = 1;
    private String refreshToken_ = "";

    public static RefreshTokenRequest.Builder newBuilder() {
        return (RefreshTokenRequest.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RefreshTokenRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Default instance handed to the builder.
    public static RefreshTokenRequest builderDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setRefreshToken(RefreshTokenRequest message, String value) {
        value.getClass();
        message.refreshToken_ = value;
    }

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RefreshTokenRequest();
            case NEW_BUILDER:
                return new RefreshTokenRequest.Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"refreshToken_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<RefreshTokenRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (RefreshTokenRequest.class) {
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
        RefreshTokenRequest defaultInstance = new RefreshTokenRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RefreshTokenRequest.class, defaultInstance);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<RefreshTokenRequest, RefreshTokenRequest.Builder> {
        public Builder() {
            super(RefreshTokenRequest.builderDefaultInstance());
        }
    
        public Builder setRefreshToken(String value) {
            copyOnWrite();
            RefreshTokenRequest.setRefreshToken(instance, value);
            return this;
        }
}
}
