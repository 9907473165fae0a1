package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class UidStartIndexRequest2 extends com.google.protobuf.GeneratedMessageLite<UidStartIndexRequest2, UidStartIndexRequest2.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final UidStartIndexRequest2 DEFAULT_INSTANCE;
    public static final int START_INDEX_FIELD_NUMBER = 2;
    public static final int UID_FIELD_NUMBER = 1;
    private static volatile com.google.protobuf.Parser<UidStartIndexRequest2> PARSER;
    private long startIndex_;
    private long uid_;

    public static UidStartIndexRequest2.Builder newBuilder() {
        return (UidStartIndexRequest2.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UidStartIndexRequest2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Default instance handed to the builder.
    public static UidStartIndexRequest2 builderDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setUid(UidStartIndexRequest2 message, long value) {
        message.uid_ = value;
    }

    public static void setStartIndex(UidStartIndexRequest2 message, long value) {
        message.startIndex_ = value;
    }

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UidStartIndexRequest2();
            case NEW_BUILDER:
                return new UidStartIndexRequest2.Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"uid_", "startIndex_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002\u0002", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<UidStartIndexRequest2> parser = PARSER;
                if (parser == null) {
                    synchronized (UidStartIndexRequest2.class) {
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
        UidStartIndexRequest2 defaultInstance = new UidStartIndexRequest2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UidStartIndexRequest2.class, defaultInstance);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<UidStartIndexRequest2, UidStartIndexRequest2.Builder> {
        public Builder() {
            super(UidStartIndexRequest2.builderDefaultInstance());
        }
    
        public Builder setStartIndex(long value) {
            copyOnWrite();
            UidStartIndexRequest2.setStartIndex(instance, value);
            return this;
        }

        public Builder setUid(long value) {
            copyOnWrite();
            UidStartIndexRequest2.setUid(instance, value);
            return this;
        }
}
}
