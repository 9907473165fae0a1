package com.synomex.protobuf;

import com.google.protobuf.GeneratedMessageLite;

public final  class ExperimentInfo extends
        GeneratedMessageLite<ExperimentInfo,
                ExperimentInfo.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder
{
  private ExperimentInfo() {
    experimentType_ = "";
  }
  private int bitField0_;
  public static final int EXPERIMENTTYPE_FIELD_NUMBER = 1;
  private java.lang.String experimentType_;
  /**
   * <pre>
   * 实验类型
   * </pre>
   *
   * <code>string experimentType = 1;</code>
   */
  public java.lang.String getExperimentType() {
    return experimentType_;
  }

  public static final int ORIGINAL_PRICE_GOODS_FIELD_NUMBER = 2;
  private GoodsItem2 originalPriceGoods_;
  /**
   * <pre>
   * 恢复原价的商品信息
   * </pre>
   */
  public GoodsItem2 getOriginalPriceGoods() {
    return originalPriceGoods_ == null ? GoodsItem2.getDefaultInstance() : originalPriceGoods_;
  }

  public static final int LIMITCOUNTDOWN_FIELD_NUMBER = 3;
  private long limitCountDown_;
  public long getLimitCountDown() {
    return limitCountDown_;
  }

  public static com.synomex.protobuf.ExperimentInfo parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.synomex.protobuf.ExperimentInfo parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.synomex.protobuf.ExperimentInfo parseFrom(
      byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<
          com.synomex.protobuf.ExperimentInfo, Builder> {
    public Builder(com.synomex.protobuf.ExperimentInfo defaultInstance) {
      super(defaultInstance);
    }
  }
  @SuppressWarnings({"unchecked", "fallthrough"})
  @java.lang.Override
  public final java.lang.Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.synomex.protobuf.ExperimentInfo();
      }
      case NEW_BUILDER: {
        return new Builder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "experimentType_",
            "originalPriceGoods_",
            "limitCountDown_",
          };
          java.lang.String info =
              "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0009\u0003\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.synomex.protobuf.ExperimentInfo> parser = PARSER;
        if (parser == null) {
          synchronized (com.synomex.protobuf.ExperimentInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<com.synomex.protobuf.ExperimentInfo>(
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


  private static final com.synomex.protobuf.ExperimentInfo DEFAULT_INSTANCE;
  static {
    ExperimentInfo instance = new ExperimentInfo();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(
      ExperimentInfo.class, instance);
  }

  public static com.synomex.protobuf.ExperimentInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<com.synomex.protobuf.ExperimentInfo> PARSER;
}
