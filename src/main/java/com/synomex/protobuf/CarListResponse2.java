package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat$FieldType;

import java.util.Collections;
import java.util.Map;

public final class CarListResponse2 extends
    GeneratedMessageLite<CarListResponse2, CarListResponse2.Builder> implements
    com.google.protobuf.M_2 {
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
  private com.google.protobuf.w_2.g_2<CarInfo> carList_ =
      (com.google.protobuf.w_2.g_2<CarInfo>) (com.google.protobuf.w_2.g_2) com.google.protobuf.X_2.d;

  public com.google.protobuf.w_2.g_2 getCarList() {
    return carList_;
  }


  public static CarListResponse2 parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return D(DEFAULT_INSTANCE, data);
  }

  public static CarListResponse2 parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return F(DEFAULT_INSTANCE, data);
  }

  public  static final class Builder extends
      GeneratedMessageLite.a_2<
        CarListResponse2, Builder> {
    public Builder(GeneratedMessageLite lite) {
      super(lite);
    }

  }

  @java.lang.Override
  @SuppressWarnings("unchecked")
  public final java.lang.Object t(
      GeneratedMessageLite.MethodToInvoke method) {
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
            "",
            "pageContext_",
            PageContextDefaults.defaultEntry,
            "hasMore_",
            "",
            CarInfo.class,
          };
          java.lang.String info =
              "";
          return new com.google.protobuf.Y_2(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.U_2<CarListResponse2> parser = PARSER;
        if (parser == null) {
          synchronized (CarListResponse2.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new b_2<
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
    GeneratedMessageLite.H(
      CarListResponse2.class, defaultInstance);
  }

  public static CarListResponse2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.U_2<CarListResponse2> PARSER;

  // Default map entry (string key, string value) for pageContext_.
  public static final class PageContextDefaults {
    public static final com.google.protobuf.F_2<
        java.lang.String, java.lang.String> defaultEntry;

    static {
      WireFormat$FieldType type = WireFormat$FieldType.STRING;
      defaultEntry = new com.google.protobuf.F_2<>(type, "", type, "");
    }
  }
}
