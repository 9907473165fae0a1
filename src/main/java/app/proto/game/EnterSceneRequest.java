package app.proto.game;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.synomex.protobuf.game.GameServiceOuterClass;

public final class EnterSceneRequest extends GeneratedMessageLite<EnterSceneRequest, EnterSceneRequest.Builder> implements MessageLiteOrBuilder {
  public static final class Builder extends GeneratedMessageLite.Builder<EnterSceneRequest, EnterSceneRequest.Builder> {
    public Builder() {
      super(EnterSceneRequest.getDefaultInstance());
    }
  
        public Builder setUid(long value) {
            copyOnWrite();
            EnterSceneRequest.setUid(instance, value);
            return this;
        }
}

  public static final int SCENE_FIELD_NUMBER = 2;
  public static final int UID_FIELD_NUMBER = 1;
  private static final EnterSceneRequest DEFAULT_INSTANCE = new EnterSceneRequest();
  private static volatile Parser<EnterSceneRequest> PARSER;
  private int scene_;
  private long uid_;

  static {
    GeneratedMessageLite.registerDefaultInstance(EnterSceneRequest.class, DEFAULT_INSTANCE);
  }

  public EnterSceneRequest() {
    super();
  }

  public static EnterSceneRequest getDefaultInstance() {
    return EnterSceneRequest.DEFAULT_INSTANCE;
  }

  public static void setUid(EnterSceneRequest message, long value) {
    message.uid_ = value;
  }

  public static void setScene(EnterSceneRequest message, GameServiceOuterClass.GameScene value) {
    message.getClass();
    message.scene_ = value.getNumber();
  }

  public static EnterSceneRequest emptyInstance() {
    return EnterSceneRequest.DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return (Builder)EnterSceneRequest.DEFAULT_INSTANCE.createBuilder();
  }

  @Override  // com.google.protobuf.GeneratedMessageLite
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch(method) {
      case NEW_MUTABLE_INSTANCE: {
        return new EnterSceneRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {"uid_", "scene_"};
        objects[0] = "uid_";
        objects[1] = "scene_";
        return newMessageInfo(EnterSceneRequest.DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002\u0004", objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return EnterSceneRequest.DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<EnterSceneRequest> parser = EnterSceneRequest.PARSER;
        if(parser == null) {
          synchronized(EnterSceneRequest.class) {
            parser = EnterSceneRequest.PARSER;
            if(parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(EnterSceneRequest.DEFAULT_INSTANCE);
              EnterSceneRequest.PARSER = parser;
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
      default:
        throw new UnsupportedOperationException();
    }
  }
}
