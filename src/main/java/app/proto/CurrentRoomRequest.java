package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class CurrentRoomRequest extends com.google.protobuf.GeneratedMessageLite<CurrentRoomRequest, CurrentRoomRequest.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int CURRENT_ROOM_ID_FIELD_NUMBER = 1;
    private static final CurrentRoomRequest DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<CurrentRoomRequest> PARSER;
    private long currentRoomId_;

    public static CurrentRoomRequest.Builder newBuilder() {
        return (CurrentRoomRequest.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static CurrentRoomRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Default instance handed to the builder.
    public static CurrentRoomRequest builderDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setCurrentRoomId(CurrentRoomRequest message, long value) {
        message.currentRoomId_ = value;
    }

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CurrentRoomRequest();
            case NEW_BUILDER:
                return new CurrentRoomRequest.Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"currentRoomId_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0002", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<CurrentRoomRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (CurrentRoomRequest.class) {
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
        CurrentRoomRequest defaultInstance = new CurrentRoomRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CurrentRoomRequest.class, defaultInstance);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<CurrentRoomRequest, CurrentRoomRequest.Builder> {
        public Builder() {
            super(CurrentRoomRequest.builderDefaultInstance());
        }

        public Builder setCurrentRoomId(long value) {
            copyOnWrite();
            CurrentRoomRequest.setCurrentRoomId(instance, value);
            return this;
        }
    }
}
