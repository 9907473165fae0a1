package com.synomex.protobuf;

import com.google.protobuf.GeneratedMessageLite;

public final class GoodsGroupResponse2 extends
    GeneratedMessageLite<GoodsGroupResponse2, GoodsGroupResponse2.Builder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  public GoodsGroupResponse2() {
    goodsGroupInfo_ = emptyProtobufList();
  }
  private int bitField0_;
  public static final int RSP_HEAD_FIELD_NUMBER = 1;
  private ResponseHead rspHead_;

  public ResponseHead getRspHead() {
    return rspHead_ == null ? ResponseHead.getDefaultInstance() : rspHead_;
  }

  public static final int GOODS_GROUP_INFO_FIELD_NUMBER = 2;
  private com.google.protobuf.Internal.ProtobufList<GoodsGroupResponse> goodsGroupInfo_;

  public com.google.protobuf.Internal.ProtobufList<GoodsGroupResponse> getGoodsGroupInfoList() {
    return goodsGroupInfo_;
  }

  public static final int COUNTDOWN_FIELD_NUMBER = 3;
  private long countdown_;

  public long getCountdown() {
    return countdown_;
  }

  public static GoodsGroupResponse2 parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GoodsGroupResponse2 parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GoodsGroupResponse2, Builder> {
    public Builder(GeneratedMessageLite lite) {
      super((GoodsGroupResponse2) lite);
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GoodsGroupResponse2();
      }
      case NEW_BUILDER: {
        return new Builder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "rspHead_",
            "goodsGroupInfo_",
            GoodsGroupResponse.class,
            "countdown_",
          };
          String info = "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0009\u0002\u001b\u0003\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<GoodsGroupResponse2> parser = PARSER;
        if (parser == null) {
          synchronized (GoodsGroupResponse2.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GoodsGroupResponse2>(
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


  private static final GoodsGroupResponse2 DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GoodsGroupResponse2();
    GeneratedMessageLite.registerDefaultInstance(
      GoodsGroupResponse2.class, DEFAULT_INSTANCE);
  }

  private static volatile com.google.protobuf.Parser<GoodsGroupResponse2> PARSER;
}
