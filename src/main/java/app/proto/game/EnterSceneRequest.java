package app.proto.game;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import com.synomex.protobuf.game.GameServiceOuterClass;

public final class EnterSceneRequest extends GeneratedMessageLite<EnterSceneRequest, EnterSceneRequest.Builder> implements MessageLiteOrBuilder {
  public static final class Builder extends GeneratedMessageLite.Builder<EnterSceneRequest, EnterSceneRequest.Builder> {
    public Builder() {
      super(EnterSceneRequest.getDefaultInstance());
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

  public static Builder createBuilder() {
    return (Builder)EnterSceneRequest.DEFAULT_INSTANCE.s();
  }

  @Override  // com.google.protobuf.GeneratedMessageLite
  public final Object dynamicMethod(MethodToInvoke method) {
    switch(method) {
      case NEW_MUTABLE_INSTANCE: {
        return new EnterSceneRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[2];
        objects[0] = "uid_";
        objects[1] = "scene_";
        return new RawMessageInfo(EnterSceneRequest.DEFAULT_INSTANCE, "", objects);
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
