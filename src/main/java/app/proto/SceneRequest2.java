package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SceneRequest2 extends GeneratedMessageLite<SceneRequest2, SceneRequest2.Builder> implements MessageLiteOrBuilder {
    private static final SceneRequest2 DEFAULT_INSTANCE;
    private static volatile Parser<SceneRequest2> PARSER = null;
    public static final int SCENE_FIELD_NUMBER = 1;
    private String scene_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<SceneRequest2, Builder> {
        public Builder() {
            super(SceneRequest2.getDefaultInstance());
        }
    
        public Builder setScene(String value) {
            copyOnWrite();
            SceneRequest2.setScene(instance, value);
            return this;
        }
}

    public static SceneRequest2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setScene(SceneRequest2 sceneRequest2, String str) {
        sceneRequest2.getClass();
        str.getClass();
        sceneRequest2.scene_ = str;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        MethodToInvoke methodToInvoke2 = methodToInvoke;
        switch (methodToInvoke2) {
            case NEW_MUTABLE_INSTANCE:
                return new SceneRequest2();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[] {"scene_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily create the parser with double-checked locking
                Parser<SceneRequest2> parser = PARSER;
                if (parser == null) {
                    synchronized (SceneRequest2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            DefaultInstanceBasedParser<SceneRequest2> defaultParser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            parser = defaultParser;
                            PARSER = defaultParser;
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
        SceneRequest2 sceneRequest2 = new SceneRequest2();
        DEFAULT_INSTANCE = sceneRequest2;
        GeneratedMessageLite.registerDefaultInstance(SceneRequest2.class, sceneRequest2);
    }

    public static SceneRequest2 getInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
}
