package com.synomex.protobuf;

import com.google.protobuf.GeneratedMessageLite;

public final class RoomSessionWrapper2 extends
    GeneratedMessageLite<RoomSessionWrapper2, RoomSessionWrapper2.Builder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  private int bitField0_;

  public static final int ROOM_SESSION_FIELD_NUMBER = 1;
  private LiveRoomSession roomSession_;

  public static void setRoomSession(
      RoomSessionWrapper2 message, LiveRoomSession value) {
    value.getClass();
  message.roomSession_ = value;
   message.bitField0_ |= 0x00000001;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }


  public static final class Builder extends
      GeneratedMessageLite.Builder<RoomSessionWrapper2, Builder> {
    public Builder() {
      super(RoomSessionWrapper2.getDefaultInstance());
    }


  }

  @java.lang.Override
  @SuppressWarnings("unchecked")
  public final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new RoomSessionWrapper2();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "roomSession_",
          };
          java.lang.String info =
              "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<RoomSessionWrapper2> parser = PARSER;
        if (parser == null) {
          synchronized (RoomSessionWrapper2.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<
                      RoomSessionWrapper2>(DEFAULT_INSTANCE);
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


  private static final RoomSessionWrapper2 DEFAULT_INSTANCE;
  static {
    RoomSessionWrapper2 defaultInstance = new RoomSessionWrapper2();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      RoomSessionWrapper2.class, defaultInstance);
  }

  public static RoomSessionWrapper2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static RoomSessionWrapper2 getEmptyInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<RoomSessionWrapper2> PARSER;
}
