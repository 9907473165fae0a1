package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SceneEvent extends GeneratedMessageLite<SceneEvent, SceneEvent.SceneEventBuilder> implements com.google.protobuf.MessageLiteOrBuilder {

  public static final int SCENE_FIELD_NUMBER = 1;
  private static final SceneEvent DEFAULT_INSTANCE;
  private static volatile com.google.protobuf.Parser<SceneEvent> PARSER;
  private int scene_;

  static {
    GeneratedMessageLite.registerDefaultInstance(SceneEvent.class, DEFAULT_INSTANCE = new SceneEvent());
  }

  public static SceneEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void setScene(SceneEvent message, int scene) {
    message.scene_ = scene;
  }

  public static SceneEvent defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static SceneEventBuilder newBuilder() {
    return (SceneEventBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  // Lite runtime hook: creates instances, builders, schema info and the shared parser.
  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new SceneEvent();
      case NEW_BUILDER:
        return new SceneEventBuilder();
      case BUILD_MESSAGE_INFO:
        Object[] objects = new Object[]{"scene_"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004", objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        com.google.protobuf.Parser parser;
        if ((parser = PARSER) == null) {
          synchronized (SceneEvent.class) {
            if ((parser = PARSER) == null) {
              PARSER = (parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE));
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

  public static final class SceneEventBuilder extends GeneratedMessageLite.Builder<SceneEvent, SceneEventBuilder> {

    public SceneEventBuilder() {
      super(SceneEvent.getDefaultInstance());
    }
  
        public SceneEventBuilder setScene(int value) {
            copyOnWrite();
            SceneEvent.setScene(instance, value);
            return this;
        }
}
}
