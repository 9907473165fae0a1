package com.synomex.protobuf;

public final class RoomSessionResponse2 extends
    com.google.protobuf.GeneratedMessageLite<
        RoomSessionResponse2, RoomSessionResponse2.Builder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  private int bitField0_;
  public static final int ROOM_SESSION_FIELD_NUMBER = 1;
  private LiveRoomSession roomSession_;

  public static RoomSessionResponse2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void setRoomSession(RoomSessionResponse2 message,
      LiveRoomSession value) {
    message.getClass();
    value.getClass();
  message.roomSession_ = value;
  message.bitField0_ |= 0x00000001;
  }
  public static RoomSessionResponse2 newDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        RoomSessionResponse2, Builder> {
    public Builder() {
      super(RoomSessionResponse2.getDefaultInstance());
    }
  
        public Builder setRoomSession(LiveRoomSession value) {
            copyOnWrite();
            RoomSessionResponse2.setRoomSession(instance, value);
            return this;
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
        return new RoomSessionResponse2();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "roomSession_",
          };
          String info =
              "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<RoomSessionResponse2> parser = PARSER;
        if (parser == null) {
          synchronized (RoomSessionResponse2.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<RoomSessionResponse2>(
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

  private static final com.synomex.protobuf.RoomSessionResponse2 DEFAULT_INSTANCE;
  static {
    RoomSessionResponse2 defaultInstance = new RoomSessionResponse2();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      RoomSessionResponse2.class, defaultInstance);
  }

  private static volatile com.google.protobuf.Parser<RoomSessionResponse2> PARSER;

}
