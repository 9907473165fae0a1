package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class PriceDiscountInfo2 extends
    GeneratedMessageLite<
        PriceDiscountInfo2, PriceDiscountInfo2.PriceDiscountInfoBuilder>
    implements com.google.protobuf.MessageLiteOrBuilder {
  private static final PriceDiscountInfo2 DEFAULT_INSTANCE;
  public static final int RATIO_DESC_FIELD_NUMBER = 1;
  private String ratioDesc_;
  public static final int DISCOUNT_DESC_FIELD_NUMBER = 2;
  private String discountDesc_;
  public static final int NAME_DESC_FIELD_NUMBER = 3;
  private String nameDesc_;
  public static final int ORIGINAL_PRICE_DESC_FIELD_NUMBER = 4;
  private String originalPriceDesc_;
  public static final int ORIGINAL_PRICE_FIELD_NUMBER = 5;
  private String originalPrice_;

  public PriceDiscountInfo2() {
    ratioDesc_ = "";
    discountDesc_ = "";
    nameDesc_ = "";
    originalPriceDesc_ = "";
    originalPrice_ = "";
  }

  public final String getRatioDesc() {
    return ratioDesc_;
  }

  public final String getDiscountDesc() {
    return discountDesc_;
  }

  public final String getNameDesc() {
    return nameDesc_;
  }

  public final String getOriginalPriceDesc() {
    return originalPriceDesc_;
  }

  public final String getOriginalPrice() {
    return originalPrice_;
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PriceDiscountInfo2();
      }
      case NEW_BUILDER: {
        return new PriceDiscountInfoBuilder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[]{
            "ratioDesc_",
            "discountDesc_",
            "nameDesc_",
            "originalPriceDesc_",
            "originalPrice_",
        };
        String info = "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Lazily creates the shared parser with double-checked locking.
        com.google.protobuf.Parser<PriceDiscountInfo2> parser = PARSER;
        if (parser == null) {
          synchronized (PriceDiscountInfo2.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<PriceDiscountInfo2>(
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

  static {
    DEFAULT_INSTANCE = new PriceDiscountInfo2();
    GeneratedMessageLite.registerDefaultInstance(
        PriceDiscountInfo2.class, DEFAULT_INSTANCE);
  }

  public static PriceDiscountInfo2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static PriceDiscountInfo2 parseFromByteString(
      ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static PriceDiscountInfo2 parseFromByteBuffer(
      java.nio.ByteBuffer data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static PriceDiscountInfo2 parseFromByteArray(
      byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static final class PriceDiscountInfoBuilder extends
      GeneratedMessageLite.Builder<
              PriceDiscountInfo2, PriceDiscountInfoBuilder> {
    public PriceDiscountInfoBuilder(GeneratedMessageLite lite) {
      super((PriceDiscountInfo2) lite);
    }

  }

  private static volatile com.google.protobuf.Parser<PriceDiscountInfo2> PARSER;

    public static PriceDiscountInfo2 parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PriceDiscountInfo2 parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PriceDiscountInfo2 parseFrom(java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
}
