package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class FansListRequest extends com.google.protobuf.GeneratedMessageLite<FansListRequest, FansListRequest.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final FansListRequest DEFAULT_INSTANCE;
    public static final int START_INDEX_FIELD_NUMBER = 2;
    public static final int UID_FIELD_NUMBER = 1;
    private static volatile com.google.protobuf.Parser<FansListRequest> PARSER;
    private long startIndex_;
    private long uid_;

    public static FansListRequest.Builder newBuilder() {
        return (FansListRequest.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static FansListRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Default instance handed to the builder.
    public static FansListRequest builderDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setUid(FansListRequest message, long value) {
        message.uid_ = value;
    }

    public static void setStartIndex(FansListRequest message, long value) {
        message.startIndex_ = value;
    }

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new FansListRequest();
            case NEW_BUILDER:
                return new FansListRequest.Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"uid_", "startIndex_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002\u0002", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<FansListRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (FansListRequest.class) {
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
        FansListRequest defaultInstance = new FansListRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(FansListRequest.class, defaultInstance);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<FansListRequest, FansListRequest.Builder> {
        public Builder() {
            super(FansListRequest.builderDefaultInstance());
        }
    
        public Builder setStartIndex(long value) {
            copyOnWrite();
            FansListRequest.setStartIndex(instance, value);
            return this;
        }

        public Builder setUid(long value) {
            copyOnWrite();
            FansListRequest.setUid(instance, value);
            return this;
        }
}
}
