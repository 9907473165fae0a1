package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.M_2;
import com.google.protobuf.U_2;
import com.google.protobuf.Y_2;

public final class SceneInfo extends GeneratedMessageLite<SceneInfo, SceneInfo.SceneInfoBuilder> implements M_2 {

  public static final int SCENE_FIELD_NUMBER = 1;
  private static final SceneInfo DEFAULT_INSTANCE;
  private static volatile U_2<SceneInfo> PARSER;
  private String scene_ = "";

  static {
    GeneratedMessageLite.H(SceneInfo.class, DEFAULT_INSTANCE = new SceneInfo());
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
    return (SceneInfoBuilder) DEFAULT_INSTANCE.s();
  }

  // Lite runtime hook: creates instances, builders, schema info and the shared parser.
  @Override
  public final Object t(MethodToInvoke method) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new SceneInfo();
      case NEW_BUILDER:
        return new SceneInfoBuilder();
      case BUILD_MESSAGE_INFO:
        Object[] objects = new Object[]{"scene_"};
        return new Y_2(DEFAULT_INSTANCE, "", objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        U_2 parser;
        if ((parser = PARSER) == null) {
          synchronized (SceneInfo.class) {
            if ((parser = PARSER) == null) {
              PARSER = (parser = new b_2(DEFAULT_INSTANCE));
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

  public static final class SceneInfoBuilder extends a_2<SceneInfo, SceneInfoBuilder> {

    public SceneInfoBuilder() {
      super(SceneInfo.getDefaultInstance());
    }
  }
}
