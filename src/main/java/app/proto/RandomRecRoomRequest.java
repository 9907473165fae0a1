package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RandomRecRoomRequest extends GeneratedMessageLite<RandomRecRoomRequest, RandomRecRoomRequest.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<RandomRecRoomRequest> PARSER;
    public static final int SCENE_FIELD_NUMBER = 1;
    private int scene_;
    private static final RandomRecRoomRequest DEFAULT_INSTANCE = new RandomRecRoomRequest();

    static {
        GeneratedMessageLite.registerDefaultInstance(RandomRecRoomRequest.class, DEFAULT_INSTANCE);
    }

    // Answers the lite runtime's requests for instances, builders, schema and parser.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RandomRecRoomRequest();
            case NEW_BUILDER:
                return new RandomRecRoomRequest.Builder();
            case BUILD_MESSAGE_INFO:
                {
                    Object[] objects = {"scene_"};
                    RandomRecRoomRequest defaultInstance = DEFAULT_INSTANCE;
                    return newMessageInfo(defaultInstance, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004", objects);
                }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (RandomRecRoomRequest.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<RandomRecRoomRequest, RandomRecRoomRequest.Builder> {
        public Builder() {
            super(RandomRecRoomRequest.getDefaultInstance());
        }
    }

    public static RandomRecRoomRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RandomRecRoomRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RandomRecRoomRequest.Builder newBuilder() {
        return (RandomRecRoomRequest.Builder) DEFAULT_INSTANCE.createBuilder();
    }
}
