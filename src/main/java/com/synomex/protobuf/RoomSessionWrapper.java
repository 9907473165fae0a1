package com.synomex.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Y_2;

public final class RoomSessionWrapper extends
    com.google.protobuf.GeneratedMessageLite<
        RoomSessionWrapper, RoomSessionWrapper.RoomSessionWrapperBuilder> implements
    com.google.protobuf.M_2 {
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
    return (RoomSessionWrapper.RoomSessionWrapperBuilder) DEFAULT_INSTANCE.s();
  }

  public static final class RoomSessionWrapperBuilder extends
      com.google.protobuf.GeneratedMessageLite.a_2<
          RoomSessionWrapper, RoomSessionWrapper.RoomSessionWrapperBuilder> {
    public RoomSessionWrapperBuilder() {
      super(RoomSessionWrapper.getDefaultInstance());
    }

  }
  // Answers the protobuf-lite runtime's requests for this message type.
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object t(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method) {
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
              "";
          return new Y_2(
              DEFAULT_INSTANCE, info, objects);
      }
    case GET_PARSER: {
        com.google.protobuf.U_2<RoomSessionWrapper> parser = PARSER;
        if (parser == null) {
          synchronized (RoomSessionWrapper.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.b_2<>(DEFAULT_INSTANCE);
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
    GeneratedMessageLite.H(
      RoomSessionWrapper.class, DEFAULT_INSTANCE);
  }

  public static RoomSessionWrapper getDefaultInstanceCopy() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.U_2<RoomSessionWrapper> PARSER;
}
