package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SceneMessage2 extends GeneratedMessageLite<SceneMessage2, SceneMessage2.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<SceneMessage2> PARSER;
    public static final int SCENE_FIELD_NUMBER = 1;
    private int scene_;
    private static final SceneMessage2 DEFAULT_INSTANCE = new SceneMessage2();

    static {
        GeneratedMessageLite.registerDefaultInstance(SceneMessage2.class, DEFAULT_INSTANCE);
    }

    // Answers the lite runtime's requests for instances, builders, schema and parser.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SceneMessage2();
            case NEW_BUILDER:
                return new SceneMessage2.Builder();
            case BUILD_MESSAGE_INFO:
                {
                    Object[] objects = {"scene_"};
                    SceneMessage2 defaultInstance = DEFAULT_INSTANCE;
                    return newMessageInfo(defaultInstance, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004", objects);
                }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (SceneMessage2.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<SceneMessage2, SceneMessage2.Builder> {
        public Builder() {
            super(SceneMessage2.getDefaultInstance());
        }
    }

    public static SceneMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SceneMessage2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SceneMessage2.Builder newBuilder() {
        return (SceneMessage2.Builder) DEFAULT_INSTANCE.createBuilder();
    }
}
