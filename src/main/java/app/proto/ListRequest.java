package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ListRequest extends GeneratedMessageLite<ListRequest, ListRequest.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<ListRequest> PARSER;
    public static final int START_INDEX_FIELD_NUMBER = 2;
    public static final int UID_FIELD_NUMBER = 1;
    private long startIndex_;
    private long uid_;
    private static final ListRequest DEFAULT_INSTANCE = new ListRequest();

    static {
        GeneratedMessageLite.registerDefaultInstance(ListRequest.class, DEFAULT_INSTANCE);
    }

    // Answers the lite runtime's requests for instances, builders, schema and parser.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ListRequest();
            case NEW_BUILDER:
                return new ListRequest.Builder();
            case BUILD_MESSAGE_INFO:
                {
                    Object[] objects = {"uid_", "startIndex_"};
                    ListRequest defaultInstance = DEFAULT_INSTANCE;
                    return newMessageInfo(defaultInstance,"\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002\u0002", objects);
                }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (ListRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public static final class Builder extends GeneratedMessageLite.Builder<ListRequest, ListRequest.Builder> {
        public Builder() {
            super(ListRequest.getDefaultInstance());
        }
    
        public Builder setStartIndex(long value) {
            copyOnWrite();
            ListRequest.setStartIndex(instance, value);
            return this;
        }

        public Builder setUid(long value) {
            copyOnWrite();
            ListRequest.setUid(instance, value);
            return this;
        }
}

    public static ListRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setUid(ListRequest message, long uid) {
        message.uid_ = uid;
    }

    public static void setStartIndex(ListRequest message, long startIndex) {
        message.startIndex_ = startIndex;
    }

    public static ListRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ListRequest.Builder newBuilder() {
        return (ListRequest.Builder) DEFAULT_INSTANCE.createBuilder();
    }
}
