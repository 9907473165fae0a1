package com.synomex.protobuf;

import com.google.protobuf.GeneratedMessageLite;

public final class RoomSessionInfo2 extends com.google.protobuf.GeneratedMessageLite<
    RoomSessionInfo2, RoomSessionInfo2.RoomSessionInfoBuilder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  public static final int ROOM_SESSION_FIELD_NUMBER = 1;
  private int bitField0_;
  private LiveRoomSession roomSession_;
  /**
   * Stores the room session on the given message and marks it as set.
   */
  public static void setRoomSession(RoomSessionInfo2 message, LiveRoomSession value) {
    value.getClass();
  message.roomSession_ = value;
    message.bitField0_ |= 1;
    }

  public static RoomSessionInfo2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static RoomSessionInfoBuilder newBuilder() {
    return (RoomSessionInfoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static final class RoomSessionInfoBuilder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        RoomSessionInfo2, RoomSessionInfoBuilder> {
    public RoomSessionInfoBuilder() {
      super(RoomSessionInfo2.getDefaultInstance());
    }


        public RoomSessionInfoBuilder setRoomSession(LiveRoomSession value) {
            copyOnWrite();
            RoomSessionInfo2.setRoomSession(instance, value);
            return this;
        }
  }
  // Answers the protobuf-lite runtime's requests for this message type.
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case NEW_MUTABLE_INSTANCE: {
        return new RoomSessionInfo2();
      }
      case NEW_BUILDER: {
        return new RoomSessionInfoBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "roomSession_",
          };
          String info =
              "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000";
          return newMessageInfo(
              DEFAULT_INSTANCE, info, objects);
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<RoomSessionInfo2> parser = PARSER;
        if (parser == null) {
          synchronized (RoomSessionInfo2.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


  private static final RoomSessionInfo2 DEFAULT_INSTANCE = new RoomSessionInfo2();
  static {
    GeneratedMessageLite.registerDefaultInstance(
      RoomSessionInfo2.class, DEFAULT_INSTANCE);
  }

  public static RoomSessionInfo2 getDefaultInstanceCopy() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<RoomSessionInfo2> PARSER;
}
