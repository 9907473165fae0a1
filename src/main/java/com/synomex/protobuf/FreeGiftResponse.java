package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;

public final class FreeGiftResponse extends
    GeneratedMessageLite<FreeGiftResponse, FreeGiftResponse.Builder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  private int bitField0_;
  public static final int RSP_HEAD_FIELD_NUMBER = 1;
  private ResponseHead rspHead_;

  public ResponseHead getRspHead() {
    return rspHead_ == null ? ResponseHead.getDefaultInstance() : rspHead_;
  }

  public static final int HAS_FREE_GIFT_FIELD_NUMBER = 2;
  private boolean hasFreeGift_;

  public boolean getHasFreeGift() {
    return hasFreeGift_;
  }

  public static final int FREE_INFO_FIELD_NUMBER = 3;
  private GiftInfo freeInfo_;

  public GiftInfo getFreeInfo() {
    return freeInfo_ == null ? GiftInfo.getDefaultInstance() : freeInfo_;
  }

  public static final int DEADLINE_FIELD_NUMBER = 4;
  private long deadline_;

  public long getDeadline() {
    return deadline_;
  }


  public static FreeGiftResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

public static FreeGiftResponse parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
  return parseFrom(DEFAULT_INSTANCE, data);
}

  public static FreeGiftResponse parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public  static final class Builder extends
          GeneratedMessageLite.Builder<
        FreeGiftResponse, Builder> {
    public Builder(GeneratedMessageLite lite) {
      super((FreeGiftResponse) lite);
    }

  }

  @java.lang.Override
  public final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new FreeGiftResponse();
      }
      case NEW_BUILDER: {
        return new Builder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "rspHead_",
            "hasFreeGift_",
            "freeInfo_",
            "deadline_",
          };
          java.lang.String info =
              "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0009\u0002\u0007\u0003\u0009\u0004\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<FreeGiftResponse> parser = PARSER;
        if (parser == null) {
          synchronized (FreeGiftResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<
                      FreeGiftResponse>(DEFAULT_INSTANCE);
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


  private static final FreeGiftResponse DEFAULT_INSTANCE;
  static {
    FreeGiftResponse defaultInstance = new FreeGiftResponse();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      FreeGiftResponse.class, defaultInstance);
  }

  public static FreeGiftResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<FreeGiftResponse> PARSER;

}
