package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapFieldLite;

import java.util.Collections;
import java.util.Map;

public final class CarListResponse2 extends
    GeneratedMessageLite<CarListResponse2, CarListResponse2.Builder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  private int bitField0_;
  public static final int RSP_HEAD_FIELD_NUMBER = 1;
  private ResponseHead rspHead_;

  public ResponseHead getRspHead() {
    return rspHead_ == null ? ResponseHead.getDefaultInstance() : rspHead_;
  }

  public static final int PAGE_CONTEXT_FIELD_NUMBER = 2;
  private MapFieldLite<
      java.lang.String, java.lang.String> pageContext_ = MapFieldLite.emptyMapField();

  public Map<java.lang.String, java.lang.String> getPageContext() {
    return Collections.unmodifiableMap(
        pageContext_);
  }
  public static final int HAS_MORE_FIELD_NUMBER = 3;
  private boolean hasMore_;

  public boolean getHasMore() {
    return hasMore_;
  }

  public static final int CAR_LIST_FIELD_NUMBER = 4;
  private com.google.protobuf.Internal.ProtobufList<CarInfo> carList_ =
      (com.google.protobuf.Internal.ProtobufList<CarInfo>) (com.google.protobuf.Internal.ProtobufList) emptyProtobufList();

  public java.util.List<CarInfo> getCarList() {
    return carList_;
  }


  public static CarListResponse2 parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static CarListResponse2 parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public  static final class Builder extends
      GeneratedMessageLite.Builder<
        CarListResponse2, Builder> {
    public Builder(GeneratedMessageLite lite) {
      super((CarListResponse2) lite);
    }

  }

  @java.lang.Override
  @SuppressWarnings("unchecked")
  public final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new CarListResponse2();
      }
      case NEW_BUILDER: {
        return new Builder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "rspHead_",
            "pageContext_",
            com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, ""),
            "hasMore_",
            "carList_",
            CarInfo.class,
          };
          java.lang.String info =
              "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0001\u0001\u0000\u0001\u0009\u0002\u0032\u0003\u0007\u0004\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<CarListResponse2> parser = PARSER;
        if (parser == null) {
          synchronized (CarListResponse2.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<
                      CarListResponse2>(DEFAULT_INSTANCE);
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


  private static final CarListResponse2 DEFAULT_INSTANCE;
  static {
    CarListResponse2 defaultInstance = new CarListResponse2();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      CarListResponse2.class, defaultInstance);
  }

  public static CarListResponse2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<CarListResponse2> PARSER;

  // Default map entry (string key, string value) for pageContext_.
  public static final class PageContextDefaults {
    public static final com.google.protobuf.MapEntryLite<
        java.lang.String, java.lang.String> defaultEntry;

    static {
      com.google.protobuf.WireFormat.FieldType type = com.google.protobuf.WireFormat.FieldType.STRING;
      defaultEntry = com.google.protobuf.MapEntryLite.newDefaultInstance(type, "", type, "");
    }
  }

    public java.util.List<CarInfo> getCarListList() {
        return carList_;
    }
}
