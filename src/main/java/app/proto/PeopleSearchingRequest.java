package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class PeopleSearchingRequest extends GeneratedMessageLite<PeopleSearchingRequest, PeopleSearchingRequest.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final PeopleSearchingRequest DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<PeopleSearchingRequest> PARSER;

    public static final class Builder extends GeneratedMessageLite.Builder<PeopleSearchingRequest, PeopleSearchingRequest.Builder> {
        public Builder() {
            super(PeopleSearchingRequest.getDefaultInstance());
        }
    }

    public static PeopleSearchingRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PeopleSearchingRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<PeopleSearchingRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (PeopleSearchingRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        DEFAULT_INSTANCE = new PeopleSearchingRequest();
        GeneratedMessageLite.registerDefaultInstance(PeopleSearchingRequest.class, DEFAULT_INSTANCE);
    }

    public static PeopleSearchingRequest getDefaultValue() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
}
