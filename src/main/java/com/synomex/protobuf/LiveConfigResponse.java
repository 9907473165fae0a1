package com.synomex.protobuf;

public  final class LiveConfigResponse extends
    com.google.protobuf.GeneratedMessageLite<
        LiveConfigResponse, LiveConfigResponse.Builder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  public LiveConfigResponse() {
    normalConfig_ = (com.google.protobuf.Internal.ProtobufList<RankRewardResponse>) (com.google.protobuf.Internal.ProtobufList) emptyProtobufList();
    superConfig_ = normalConfig_;
  }
  private int bitField0_;
  public static final int RSP_HEAD_FIELD_NUMBER = 1;
  private ResponseHead rspHead_;

  public static final int LATENCY_FIELD_NUMBER = 2;
  private int latency_;

  public static final int TTL_FIELD_NUMBER = 3;
  private int ttl_;

  public static final int NORMAL_CONFIG_FIELD_NUMBER = 4;
  private com.google.protobuf.Internal.ProtobufList<RankRewardResponse> normalConfig_;

  public static final int SUPER_CONFIG_FIELD_NUMBER = 5;
  private com.google.protobuf.Internal.ProtobufList<RankRewardResponse> superConfig_;

  public static final int BALANCE_FIELD_NUMBER = 6;
  private int balance_;

  public static LiveConfigResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public ResponseHead getRspHead() {
    return rspHead_ == null ? ResponseHead.getDefaultInstance() : rspHead_;
  }

  public static LiveConfigResponse parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LiveConfigResponse parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public int getLatency() {
    return latency_;
  }

  public int getTtl() {
    return ttl_;
  }

  public com.google.protobuf.Internal.ProtobufList<RankRewardResponse> getNormalConfig() {
    return normalConfig_;
  }

  public com.google.protobuf.Internal.ProtobufList<RankRewardResponse> getSuperConfig() {
    return superConfig_;
  }

  public int getBalance() {
    return balance_;
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        LiveConfigResponse, Builder> {
    public Builder(com.google.protobuf.GeneratedMessageLite lite) {
      super((LiveConfigResponse) lite);
    }
  }
  // Called by the protobuf lite runtime to create instances, builders, schemas and parsers.
  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case NEW_MUTABLE_INSTANCE: {
        return new LiveConfigResponse();
      }
      case NEW_BUILDER: {
        return new Builder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "rspHead_",
            "latency_",
            "ttl_",
            "normalConfig_",
            RankRewardResponse.class,
            "superConfig_",
            RankRewardResponse.class,
            "balance_",
          };
          String info =
              "\u0000\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0002\u0000\u0001\u0009\u0002\u0004\u0003\u0004\u0004\u001b\u0005\u001b\u0006\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<LiveConfigResponse> parser = PARSER;
        if (parser == null) {
          synchronized (LiveConfigResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<LiveConfigResponse>(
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

  private static final com.synomex.protobuf.LiveConfigResponse DEFAULT_INSTANCE;
  static {
    LiveConfigResponse defaultInstance = new LiveConfigResponse();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      LiveConfigResponse.class, defaultInstance);
  }

  private static volatile com.google.protobuf.Parser<LiveConfigResponse> PARSER;

    public java.util.List<RankRewardResponse> getNormalConfigList() {
        return normalConfig_;
    }
    public java.util.List<RankRewardResponse> getSuperConfigList() {
        return superConfig_;
    }
}
