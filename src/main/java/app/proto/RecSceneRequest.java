package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.synomex.protobuf.PbVideoSvr$RecScene;

public final class RecSceneRequest extends
        GeneratedMessageLite<
                RecSceneRequest, RecSceneRequest.Builder> implements
        com.google.protobuf.M_2 {
  public RecSceneRequest() {
    cid_ = "";
  }

  public static final int REC_SCENE_FIELD_NUMBER = 1;
  private int recScene_;

  /**
   * @param message The message to update.
   * @param value The recScene to set.
   */
  public static void setRecScene(RecSceneRequest message, PbVideoSvr$RecScene value) {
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

  public static Builder createBuilder() {
    return (Builder) DEFAULT_INSTANCE.s();
  }

  public static final class Builder extends
          GeneratedMessageLite.Builder<
                  RecSceneRequest, Builder> {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  /** Handles the operations the lite runtime requests from this message type. */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object t(
      MethodToInvoke method) {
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
            "",
        };
        String info =
            "";
        return new com.google.protobuf.RawMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.U_2<RecSceneRequest> parser = PARSER;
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

  private static volatile com.google.protobuf.U_2<RecSceneRequest> PARSER;
}
