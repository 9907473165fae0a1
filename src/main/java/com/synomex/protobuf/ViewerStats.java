package com.synomex.protobuf;

public final class ViewerStats extends com.google.protobuf.GeneratedMessageLite<
    ViewerStats, ViewerStats.Builder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  private int bitField0_;
  public static final int VIEWER_NUM_FIELD_NUMBER = 1;
  private int viewerNum_;
  public int getViewerNum() {
    return viewerNum_;
  }

  public static final int USER_INFO_FIELD_NUMBER = 2;
  private UserProfile3 userInfo_;
  public UserProfile3 getUserInfo() {
    return userInfo_ == null ? UserProfile3.getDefaultInstance() : userInfo_;
  }

  public static final int BIZ_FIELD_NUMBER = 3;
  private int biz_;

  public static final int NEW_CHARGE_USER_NUM_FIELD_NUMBER = 4;
  private int newChargeUserNum_;

  public static com.synomex.protobuf.ViewerStats parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.synomex.protobuf.ViewerStats parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.synomex.protobuf.ViewerStats, Builder> {
    public Builder(com.google.protobuf.GeneratedMessageLite lite) {
      super((com.synomex.protobuf.ViewerStats) lite);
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
        return new com.synomex.protobuf.ViewerStats();
      }
      case NEW_BUILDER: {
        return new Builder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "viewerNum_",
            "userInfo_",
            "biz_",
            "newChargeUserNum_",
          };
          String info =
              "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004\u0002\u0009\u0003\u0004\u0004\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.synomex.protobuf.ViewerStats> parser = PARSER;
        if (parser == null) {
          synchronized (com.synomex.protobuf.ViewerStats.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<com.synomex.protobuf.ViewerStats>(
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


  private static final com.synomex.protobuf.ViewerStats DEFAULT_INSTANCE;
  static {
    ViewerStats defaultInstance = new ViewerStats();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      ViewerStats.class, defaultInstance);
  }

  private static volatile com.google.protobuf.Parser<ViewerStats> PARSER;
}
