package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class LevelTimerConfig
    extends com.google.protobuf.GeneratedMessageLite<
        LevelTimerConfig, LevelTimerConfig.Builder>
    implements com.google.protobuf.MessageLiteOrBuilder {
  public LevelTimerConfig() {
    defaultLevelStyle_ = "";
  }
  public static final int FORWARD_TIMER_FIELD_NUMBER = 1;
  private int forwardTimer_;

  public final int getForwardTimer() {
    return forwardTimer_;
  }
  public static final int COUNTDOWN_TIMER_FIELD_NUMBER = 2;
  private int countdownTimer_;

  public final int getCountdownTimer() {
    return countdownTimer_;
  }
  public static final int DEFAULT_LEVEL_STYLE_FIELD_NUMBER = 3;
  private java.lang.String defaultLevelStyle_;

  public final java.lang.String getDefaultLevelStyle() {
    return defaultLevelStyle_;
  }

  public static LevelTimerConfig parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static LevelTimerConfig parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static LevelTimerConfig parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        LevelTimerConfig, Builder> {
    public Builder(LevelTimerConfig defaultInstance) {
      super(defaultInstance);
    }
  }


  @java.lang.Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new LevelTimerConfig();
      }
      case NEW_BUILDER: {
        return new Builder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
          "forwardTimer_",
          "countdownTimer_",
          "defaultLevelStyle_",
        };
        java.lang.String info =
            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\u0208";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<LevelTimerConfig> parser = PARSER;
        if (parser == null) {
          synchronized (LevelTimerConfig.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<LevelTimerConfig>(
                      DEFAULT_INSTANCE);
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


  private static final LevelTimerConfig DEFAULT_INSTANCE;
  static {
    LevelTimerConfig defaultInstance = new LevelTimerConfig();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      LevelTimerConfig.class, defaultInstance);
  }

  private static volatile com.google.protobuf.Parser<LevelTimerConfig> PARSER;
}
