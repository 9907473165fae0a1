package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SceneMessage extends GeneratedMessageLite<SceneMessage, SceneMessage.Builder> implements MessageLiteOrBuilder {
    private static final SceneMessage DEFAULT_INSTANCE;
    private static volatile Parser<SceneMessage> PARSER = null;
    public static final int SCENE_FIELD_NUMBER = 1;
    private int scene_;

    public static final class Builder extends GeneratedMessageLite.Builder<SceneMessage, Builder> {
        public Builder() {
            super(SceneMessage.getDefaultInstance());
        }
    
        public Builder setScene(int value) {
            copyOnWrite();
            SceneMessage.setScene(instance, value);
            return this;
        }
}

    public static SceneMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SceneMessage getPrototype() {
        return DEFAULT_INSTANCE;
    }

    public static void setScene(SceneMessage sceneMessage, int value) {
        sceneMessage.scene_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        Parser<SceneMessage> obj;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SceneMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004", new Object[] {"scene_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                obj = PARSER;
                if (obj == null) {
                    synchronized (SceneMessage.class) {
                        obj = PARSER;
                        if (obj == null) {
                            obj = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = obj;
                        }
                    }
                }
                return obj;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        SceneMessage sceneMessage = new SceneMessage();
        DEFAULT_INSTANCE = sceneMessage;
        GeneratedMessageLite.registerDefaultInstance(SceneMessage.class, sceneMessage);
    }
}
