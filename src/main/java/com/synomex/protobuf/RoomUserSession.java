package com.synomex.protobuf;

import com.google.protobuf.GeneratedMessageLite;

public  final class RoomUserSession extends
    GeneratedMessageLite<RoomUserSession, RoomUserSession.Builder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  public RoomUserSession() {
  }
  private int bitField0_;
  public static final int ROOM_SESSION_FIELD_NUMBER = 1;
  private LiveRoomSession roomSession_;

  public static void setRoomSession(RoomUserSession message, LiveRoomSession value) {
    // rejects a null session
    value.getClass();
  message.roomSession_ = value;
    message.bitField0_ |= 0x00000001;
    }

  public static final int UID_FIELD_NUMBER = 2;
  private long uid_;

  public static void setUid(RoomUserSession message, long value) {
    message.uid_ = value;
  }

  public static RoomUserSession getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        RoomUserSession, RoomUserSession.Builder> {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

        public Builder setRoomSession(LiveRoomSession value) {
            copyOnWrite();
            RoomUserSession.setRoomSession(instance, value);
            return this;
        }
        public Builder setUid(long value) {
            copyOnWrite();
            RoomUserSession.setUid(instance, value);
            return this;
        }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new RoomUserSession();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "roomSession_",
            "uid_",
          };
          String info = "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<RoomUserSession> parser = PARSER;
        if (parser == null) { 
          synchronized (RoomUserSession.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<RoomUserSession>(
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


  private static final RoomUserSession DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new RoomUserSession();
    GeneratedMessageLite.registerDefaultInstance(
      RoomUserSession.class, DEFAULT_INSTANCE);
  }

  public static RoomUserSession getEmptyInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  private static volatile com.google.protobuf.Parser<RoomUserSession> PARSER;
}
