package app.proto;

import com.google.protobuf.GeneratedMessageLite;

import java.nio.ByteBuffer;

public final class StreamConfig extends com.google.protobuf.GeneratedMessageLite<StreamConfig, StreamConfig.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
  public StreamConfig() {
    streamId_ = "";
    pkId_ = "";
  }
  public static final int STREAM_ID_FIELD_NUMBER = 1;
  private String streamId_;
  /**
   * <code>string stream_id = 1;</code>
   * @return The streamId.
   */
  public String getStreamId() {
    return streamId_;
  }
  public static final int AUDIO_ENABLED_FIELD_NUMBER = 2;
  private boolean audioEnabled_;
  /**
   * <code>bool audio_enabled = 2;</code>
   * @return The audioEnabled.
   */
  public boolean getAudioEnabled() {
    return audioEnabled_;
  }
  public static final int PK_ID_FIELD_NUMBER = 3;
  private String pkId_;
  /**
   * <code>string pk_id = 3;</code>
   * @return The pkId.
   */
  public String getPkId() {
    return pkId_;
  }

  public static StreamConfig parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static StreamConfig parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static StreamConfig parseFrom(ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  @Override
  public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new StreamConfig();
      }
      case NEW_BUILDER: {
        return new Builder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "streamId_",
            "audioEnabled_",
            "pkId_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0007\u0003\u0208";
          return newMessageInfo(
              DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<StreamConfig> parser = PARSER;
        if (parser == null) {
          synchronized (StreamConfig.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<StreamConfig>(DEFAULT_INSTANCE);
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

  private static volatile com.google.protobuf.Parser<StreamConfig> PARSER;
  private static final StreamConfig DEFAULT_INSTANCE;

  static {
    StreamConfig instance = new StreamConfig();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(
      StreamConfig.class, instance);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        StreamConfig, Builder> {
    public Builder(GeneratedMessageLite lite) {
      super((StreamConfig) lite);
    }
  }

}
