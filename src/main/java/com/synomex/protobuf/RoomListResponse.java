package com.synomex.protobuf;

public final class RoomListResponse extends com.google.protobuf.GeneratedMessageLite<
    RoomListResponse, RoomListResponse.Builder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  public RoomListResponse() {
    rooms_ = (com.google.protobuf.Internal.ProtobufList<RoomInfo>) (com.google.protobuf.Internal.ProtobufList) emptyProtobufList();
  }
  private int bitField0_;
  public static final int RSP_HEAD_FIELD_NUMBER = 1;
  private ResponseHead rspHead_;
  public ResponseHead getRspHead() {
    return rspHead_ == null ? ResponseHead.getDefaultInstance() : rspHead_;
  }

  public static final int ROOMS_FIELD_NUMBER = 2;
  private com.google.protobuf.Internal.ProtobufList<RoomInfo> rooms_;
  public com.google.protobuf.Internal.ProtobufList<RoomInfo> getRooms() {
    return rooms_;
  }
  public static RoomListResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static RoomListResponse parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RoomListResponse parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        RoomListResponse, Builder> {
    public Builder(com.google.protobuf.GeneratedMessageLite lite) {
      super((RoomListResponse) lite);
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
        return new RoomListResponse();
      }
      case NEW_BUILDER: {
        return new Builder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "rspHead_",
            "rooms_",
            RoomInfo.class,
          };
          String info =
              "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0009\u0002\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<RoomListResponse> parser = PARSER;
        if (parser == null) {
          synchronized (RoomListResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<RoomListResponse>(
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
  private static final com.synomex.protobuf.RoomListResponse DEFAULT_INSTANCE;
  static {
    RoomListResponse defaultInstance = new RoomListResponse();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      RoomListResponse.class, defaultInstance);
  }

  private static volatile com.google.protobuf.Parser<RoomListResponse> PARSER;


    public java.util.List<RoomInfo> getRoomsList() {
        return rooms_;
    }
}
