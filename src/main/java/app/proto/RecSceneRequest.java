package app.proto;

import com.synomex.protobuf.PbVideoSvr;
import com.google.protobuf.GeneratedMessageLite;
import com.synomex.protobuf.PbVideoSvr.RecScene;

public final class RecSceneRequest extends
        GeneratedMessageLite<
                RecSceneRequest, RecSceneRequest.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
  public RecSceneRequest() {
    cid_ = "";
  }

  public static final int REC_SCENE_FIELD_NUMBER = 1;
  private int recScene_;

  /**
   * @param message The message to update.
   * @param value The recScene to set.
   */
  public static void setRecScene(RecSceneRequest message, PbVideoSvr.RecScene value) {
    message.recScene_ = value.getNumber();
  }

  public static final int CID_FIELD_NUMBER = 2;
  private String cid_;

  /**
   * @param message The message to update.
   * @param value The cid to set.
   */
  public static void setCid(
      RecSceneRequest message, String value) {
    value.getClass();
    message.cid_ = value;
  }

  public static RecSceneRequest defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static final class Builder extends
          GeneratedMessageLite.Builder<
                  RecSceneRequest, Builder> {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

        public Builder setCid(String value) {
            copyOnWrite();
            RecSceneRequest.setCid(instance, value);
            return this;
        }

        public Builder setRecScene(PbVideoSvr.RecScene value) {
            copyOnWrite();
            RecSceneRequest.setRecScene(instance, value);
            return this;
        }
  }

  /** Handles the operations the lite runtime requests from this message type. */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new RecSceneRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
            "recScene_",
            "cid_",
        };
        String info =
            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0208";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<RecSceneRequest> parser = PARSER;
        if (parser == null) {
          synchronized (RecSceneRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


  private static final RecSceneRequest DEFAULT_INSTANCE;

  static {
    RecSceneRequest defaultInstance = new RecSceneRequest();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(
        RecSceneRequest.class, defaultInstance);
  }

  public static RecSceneRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<RecSceneRequest> PARSER;
}
