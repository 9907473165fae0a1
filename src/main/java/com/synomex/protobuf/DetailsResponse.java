package com.synomex.protobuf;

import com.google.protobuf.GeneratedMessageLite;

public final class DetailsResponse extends
    GeneratedMessageLite<DetailsResponse, DetailsResponse.Builder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  public DetailsResponse() {
  }
  private int bitField0_;
  public static final int RSP_HEAD_FIELD_NUMBER = 1;
  private ResponseHead rspHead_;

  public ResponseHead getRspHead() {
    return rspHead_ == null ? ResponseHead.getDefaultInstance() : rspHead_;
  }

  public static final int DETAILS_FIELD_NUMBER = 2;
  /**
   * Default key/value entry of the string-to-string details map.
   */
  public static final class DetailsDefaultEntryHolder {
    public static final com.google.protobuf.MapEntryLite<
        String, String> defaultEntry =
            com.google.protobuf.MapEntryLite
            .<String, String>newDefaultInstance(
                com.google.protobuf.WireFormat.FieldType.STRING,
                "",
                com.google.protobuf.WireFormat.FieldType.STRING,
                "");
  }
  private com.google.protobuf.MapFieldLite<
      String, String> details_ =
      com.google.protobuf.MapFieldLite.emptyMapField();

  public java.util.Map<String, String> getDetailsMap() {
    return java.util.Collections.unmodifiableMap(details_);
  }

  public static DetailsResponse parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DetailsResponse parseFrom(
	      java.nio.ByteBuffer data)
	      throws com.google.protobuf.InvalidProtocolBufferException {
	    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DetailsResponse parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        DetailsResponse, Builder> {
    public Builder(GeneratedMessageLite lite) {
      super((DetailsResponse) lite);
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DetailsResponse();
      }
      case NEW_BUILDER: {
        return new Builder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "rspHead_",
            "details_",
            com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, ""),
          };
          String info = "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0001\u0000\u0000\u0001\u0009\u0002\u0032";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<DetailsResponse> parser = PARSER;
        if (parser == null) {
          synchronized (DetailsResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<DetailsResponse>(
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


  private static final DetailsResponse DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new DetailsResponse();
    GeneratedMessageLite.registerDefaultInstance(
      DetailsResponse.class, DEFAULT_INSTANCE);
  }

  public static DetailsResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<DetailsResponse> PARSER;
}
