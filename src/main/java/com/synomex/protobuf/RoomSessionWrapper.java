package com.synomex.protobuf;

import com.google.protobuf.GeneratedMessageLite;

public final class RoomSessionWrapper extends
    com.google.protobuf.GeneratedMessageLite<
        RoomSessionWrapper, RoomSessionWrapper.RoomSessionWrapperBuilder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  public static final int ROOM_SESSION_FIELD_NUMBER = 1;
  private int bitField0_;
  private LiveRoomSession roomSession_;
  /**
   * Stores the room session on the given message and marks it as set.
   */
  public static void setRoomSession(RoomSessionWrapper message, LiveRoomSession value) {
    value.getClass();
  message.roomSession_ = value;
    message.bitField0_ |= 1;
    }

  public static RoomSessionWrapper getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static RoomSessionWrapper.RoomSessionWrapperBuilder newBuilder() {
    return (RoomSessionWrapper.RoomSessionWrapperBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static final class RoomSessionWrapperBuilder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
          RoomSessionWrapper, RoomSessionWrapper.RoomSessionWrapperBuilder> {
    public RoomSessionWrapperBuilder() {
      super(RoomSessionWrapper.getDefaultInstance());
    }

  
        public RoomSessionWrapperBuilder setRoomSession(LiveRoomSession value) {
            copyOnWrite();
            RoomSessionWrapper.setRoomSession(instance, value);
            return this;
        }
}
  // Answers the protobuf-lite runtime's requests for this message type.
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case NEW_MUTABLE_INSTANCE: {
        return new RoomSessionWrapper();
      }
      case NEW_BUILDER: {
        return new RoomSessionWrapper.RoomSessionWrapperBuilder();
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
        com.google.protobuf.Parser<RoomSessionWrapper> parser = PARSER;
        if (parser == null) {
          synchronized (RoomSessionWrapper.class) {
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


  private static final RoomSessionWrapper DEFAULT_INSTANCE = new RoomSessionWrapper();
  static {
    GeneratedMessageLite.registerDefaultInstance(
      RoomSessionWrapper.class, DEFAULT_INSTANCE);
  }

  public static RoomSessionWrapper getDefaultInstanceCopy() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<RoomSessionWrapper> PARSER;
}
