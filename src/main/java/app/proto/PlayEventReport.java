package app.proto;

import com.synomex.protobuf.PbVideoSvr;
import com.google.protobuf.GeneratedMessageLite;
import com.synomex.protobuf.PbVideoSvr.PlayEvent;

public final class PlayEventReport extends
    GeneratedMessageLite<
        PlayEventReport, PlayEventReport.Builder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  public PlayEventReport() {
    cid_ = "";
    webUuid_ = "";
    shareToken_ = "";
  }
  public static final int CID_FIELD_NUMBER = 1;
  private String cid_;
  /**
   * @param message The message to update.
   * @param value The cid to set.
   */
  public static void setCid(
      PlayEventReport message, String value) {
    value.getClass();
    message.cid_ = value;
  }

  public static final int VID_FIELD_NUMBER = 2;
  private int vid_;
  /**
   * @param message The message to update.
   * @param value The vid to set.
   */
  public static void setVid(PlayEventReport message, int value) {

    message.vid_ = value;
  }

  public static final int EVENT_FIELD_NUMBER = 3;
  private int event_;
  /**
   * @param message The message to update.
   * @param value The event to set.
   */
  public static void setEvent(PlayEventReport message, PbVideoSvr.PlayEvent value) {
    message.event_ = value.getNumber();
  }

  public static final int SECONDS_FIELD_NUMBER = 4;
  private long seconds_;
  /**
   * @param message The message to update.
   * @param value The seconds to set.
   */
  public static void setSeconds(PlayEventReport message, long value) {

    message.seconds_ = value;
  }

  public static final int WEB_UUID_FIELD_NUMBER = 5;
  private String webUuid_;

  public static final int SHARE_TOKEN_FIELD_NUMBER = 6;
  private String shareToken_;

  public static final int DURATION_FIELD_NUMBER = 7;
  private long duration_;
  /**
   * @param message The message to update.
   * @param value The duration to set.
   */
  public static void setDuration(PlayEventReport message, long value) {

    message.duration_ = value;
  }

  public static final int SCENE_FIELD_NUMBER = 8;
  private int scene_;

  public static PlayEventReport defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        PlayEventReport, Builder> {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

        public Builder setCid(String value) {
            copyOnWrite();
            PlayEventReport.setCid(instance, value);
            return this;
        }

        public Builder setDuration(long value) {
            copyOnWrite();
            PlayEventReport.setDuration(instance, value);
            return this;
        }

        public Builder setEvent(PbVideoSvr.PlayEvent value) {
            copyOnWrite();
            PlayEventReport.setEvent(instance, value);
            return this;
        }

        public Builder setSeconds(long value) {
            copyOnWrite();
            PlayEventReport.setSeconds(instance, value);
            return this;
        }

        public Builder setVid(int value) {
            copyOnWrite();
            PlayEventReport.setVid(instance, value);
            return this;
        }
  }

  /** Handles the operations the lite runtime requests from this message type. */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PlayEventReport();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "cid_",
            "vid_",
            "event_",
            "seconds_",
            "webUuid_",
            "shareToken_",
            "duration_",
            "scene_",
          };
          String info =
              "\u0000\u0008\u0000\u0000\u0001\u0008\u0008\u0000\u0000\u0000\u0001\u0208\u0002\u0004\u0003\u0004\u0004\u0002\u0005\u0208\u0006\u0208\u0007\u0002\u0008\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<PlayEventReport> parser = PARSER;
        if (parser == null) {
          synchronized (PlayEventReport.class) {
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


  private static final PlayEventReport DEFAULT_INSTANCE;
  static {
    PlayEventReport defaultInstance = new PlayEventReport();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(
      PlayEventReport.class, defaultInstance);
  }

  public static PlayEventReport getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<PlayEventReport> PARSER;
}
