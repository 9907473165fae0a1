package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SceneInfo3 extends GeneratedMessageLite<SceneInfo3, SceneInfo3.SceneInfoBuilder> implements MessageLiteOrBuilder {
    public static final int SCENE_FIELD_NUMBER = 1;
    private int scene_;



    public static SceneInfo3 emptyInstance() {
        return DEFAULT_INSTANCE;
    }


    public static void setScene(SceneInfo3 message, int value) {
        message.scene_ = value;
    }

    public static SceneInfo3 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SceneInfoBuilder newBuilder() {
        return (SceneInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }


    public static final class SceneInfoBuilder extends GeneratedMessageLite.Builder<SceneInfo3, SceneInfoBuilder> {
        public SceneInfoBuilder() {
            super(SceneInfo3.emptyInstance());
        }


        public SceneInfoBuilder setScene(int value) {
            copyOnWrite();
            SceneInfo3.setScene(instance, value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SceneInfo3();

            case NEW_BUILDER:
                return new SceneInfoBuilder();

            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"scene_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004", objects);

            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;

            case GET_PARSER:
                Parser<SceneInfo3> parser = PARSER;
                if (parser == null) {
                    synchronized (SceneInfo3.class) {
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

    private static final SceneInfo3 DEFAULT_INSTANCE;

    static {
        SceneInfo3 defaultInstance = new SceneInfo3();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SceneInfo3.class, defaultInstance);
    }

    private static volatile Parser<SceneInfo3> PARSER;
}
