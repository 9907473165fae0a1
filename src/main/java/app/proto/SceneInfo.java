package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SceneInfo extends GeneratedMessageLite<SceneInfo, SceneInfo.SceneInfoBuilder> implements com.google.protobuf.MessageLiteOrBuilder {

  public static final int SCENE_FIELD_NUMBER = 1;
  private static final SceneInfo DEFAULT_INSTANCE;
  private static volatile com.google.protobuf.Parser<SceneInfo> PARSER;
  private String scene_ = "";

  static {
    GeneratedMessageLite.registerDefaultInstance(SceneInfo.class, DEFAULT_INSTANCE = new SceneInfo());
  }

  public static SceneInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void setScene(SceneInfo message, String scene) {
    scene.getClass();
    message.scene_ = scene;
  }

  public static SceneInfo defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static SceneInfoBuilder newBuilder() {
    return (SceneInfoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  // Lite runtime hook: creates instances, builders, schema info and the shared parser.
  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new SceneInfo();
      case NEW_BUILDER:
        return new SceneInfoBuilder();
      case BUILD_MESSAGE_INFO:
        Object[] objects = new Object[]{"scene_"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        com.google.protobuf.Parser parser;
        if ((parser = PARSER) == null) {
          synchronized (SceneInfo.class) {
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

  public static final class SceneInfoBuilder extends GeneratedMessageLite.Builder<SceneInfo, SceneInfoBuilder> {

    public SceneInfoBuilder() {
      super(SceneInfo.getDefaultInstance());
    }
  
        public SceneInfoBuilder setScene(String value) {
            copyOnWrite();
            SceneInfo.setScene(instance, value);
            return this;
        }
}
}
