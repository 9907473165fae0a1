package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SceneRequest extends GeneratedMessageLite<SceneRequest, SceneRequest.Builder> implements MessageLiteOrBuilder {
    private int scene_;
    public static final int SCENE_FIELD_NUMBER = 1;
    private static final SceneRequest DEFAULT_INSTANCE;
    private static volatile Parser<SceneRequest> PARSER;

    public static SceneRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setScene(SceneRequest request, int scene) {
        request.scene_ = scene;
    }

    public static SceneRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    // Protobuf-lite dispatch for instance creation, schema info and parsing.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SceneRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"scene_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<SceneRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (SceneRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(SceneRequest.class, DEFAULT_INSTANCE = new SceneRequest());
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SceneRequest, SceneRequest.Builder> {
        public Builder() {
            super(SceneRequest.getDefaultInstance());
        }
    
        public Builder setScene(int value) {
            copyOnWrite();
            SceneRequest.setScene(instance, value);
            return this;
        }
}
}
