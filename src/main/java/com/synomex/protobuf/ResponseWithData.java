package com.synomex.protobuf;

import com.google.protobuf.GeneratedMessageLite;

public final  class ResponseWithData extends
        GeneratedMessageLite<ResponseWithData,
                ResponseWithData.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder
{
  private ResponseWithData() {
  }
  private int bitField0_;
  public static final int RSP_HEAD_FIELD_NUMBER = 1;
  private ResponseHead rspHead_;
  /**
   * <pre>
   * 返回响应头
   * </pre>
   */
  public ResponseHead getRspHead() {
    return rspHead_ == null ? ResponseHead.getDefaultInstance() : rspHead_;
  }

  public static final int DATA_FIELD_NUMBER = 2;
  private SessionData data_;

  public static com.synomex.protobuf.ResponseWithData parseFrom(
      byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<
          com.synomex.protobuf.ResponseWithData, Builder> {
    public Builder(com.synomex.protobuf.ResponseWithData defaultInstance) {
      super(defaultInstance);
    }
  }
  @SuppressWarnings({"unchecked", "fallthrough"})
  @java.lang.Override
  public final java.lang.Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.synomex.protobuf.ResponseWithData();
      }
      case NEW_BUILDER: {
        return new Builder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "rspHead_",
            "data_",
          };
          java.lang.String info =
              "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0009\u0002\u0009";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.synomex.protobuf.ResponseWithData> parser = PARSER;
        if (parser == null) {
          synchronized (com.synomex.protobuf.ResponseWithData.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<com.synomex.protobuf.ResponseWithData>(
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


  private static final com.synomex.protobuf.ResponseWithData DEFAULT_INSTANCE;
  static {
    ResponseWithData instance = new ResponseWithData();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(
      ResponseWithData.class, instance);
  }

  private static volatile com.google.protobuf.Parser<com.synomex.protobuf.ResponseWithData> PARSER;
}
