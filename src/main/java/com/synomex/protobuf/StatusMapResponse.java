package com.synomex.protobuf;

import com.google.protobuf.GeneratedMessageLite;

/**
 * <pre>
 *状态map
 * </pre>
 */
public final class StatusMapResponse extends
    GeneratedMessageLite<StatusMapResponse, StatusMapResponse.Builder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  public StatusMapResponse() {
  }
  private int bitField0_;
  public static final int RSP_HEAD_FIELD_NUMBER = 1;
  private ResponseHead rspHead_;

  public ResponseHead getRspHead() {
    return rspHead_ == null ? ResponseHead.getDefaultInstance() : rspHead_;
  }

  public static final int STATUS_FIELD_NUMBER = 2;
  /**
   * Default key/value entry of the uint32-to-uint32 status map.
   */
  public static final class StatusDefaultEntryHolder {
    public static final com.google.protobuf.MapEntryLite<
        Integer, Integer> defaultEntry =
            com.google.protobuf.MapEntryLite
            .<Integer, Integer>newDefaultInstance(
                com.google.protobuf.WireFormat.FieldType.UINT32,
                0,
                com.google.protobuf.WireFormat.FieldType.UINT32,
                0);
  }
  private com.google.protobuf.MapFieldLite<
      Integer, Integer> status_ =
      com.google.protobuf.MapFieldLite.emptyMapField();

  public java.util.Map<Integer, Integer> getStatusMap() {
    return java.util.Collections.unmodifiableMap(status_);
  }

  public static StatusMapResponse parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static StatusMapResponse parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        StatusMapResponse, Builder> {
    public Builder(GeneratedMessageLite lite) {
      super((StatusMapResponse) lite);
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new StatusMapResponse();
      }
      case NEW_BUILDER: {
        return new Builder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "rspHead_",
            "status_",
            com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.INT32, 0, com.google.protobuf.WireFormat.FieldType.INT32, 0),
          };
          String info = "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0001\u0000\u0000\u0001\u0009\u0002\u0032";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<StatusMapResponse> parser = PARSER;
        if (parser == null) {
          synchronized (StatusMapResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<StatusMapResponse>(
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


  private static final StatusMapResponse DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new StatusMapResponse();
    GeneratedMessageLite.registerDefaultInstance(
      StatusMapResponse.class, DEFAULT_INSTANCE);
  }

  public static StatusMapResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<StatusMapResponse> PARSER;
}
