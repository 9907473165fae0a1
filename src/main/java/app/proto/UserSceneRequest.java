package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class UserSceneRequest
    extends GeneratedMessageLite<UserSceneRequest, UserSceneRequest.Builder>
    implements com.google.protobuf.MessageLiteOrBuilder {
  private static final UserSceneRequest DEFAULT_INSTANCE;
  private static volatile com.google.protobuf.Parser<UserSceneRequest> PARSER;
  public static final int SCENE_FIELD_NUMBER = 2;
  public static final int UID_FIELD_NUMBER = 1;
  private String scene_ = "";
  private long uid_;

  public static void setUid(UserSceneRequest message, long value) {

    message.uid_ = value;
  }
  public static void setScene(UserSceneRequest message, String value) {

  value.getClass();
  message.scene_ = value;
  }

  public static final class Builder extends GeneratedMessageLite.Builder<
      UserSceneRequest, Builder> {
    // Construct using app.proto.UserSceneRequest.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

        public Builder setUid(long value) {
            copyOnWrite();
            UserSceneRequest.setUid(instance, value);
            return this;
        }
  }
  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new UserSceneRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "uid_",
            "scene_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002\u0208";
          return newMessageInfo(
              DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<UserSceneRequest> parser = PARSER;
        if (parser == null) {
          synchronized (UserSceneRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<UserSceneRequest>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  static {
    UserSceneRequest defaultInstance = new UserSceneRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      UserSceneRequest.class, defaultInstance);
  }

  // Default instance handed to the builder.
  public static UserSceneRequest internalDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static UserSceneRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
}
