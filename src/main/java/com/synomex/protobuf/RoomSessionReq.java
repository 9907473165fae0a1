package com.synomex.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class RoomSessionReq extends GeneratedMessageLite<RoomSessionReq, RoomSessionReq.RoomSessionReqBuilder>
    implements com.google.protobuf.MessageLiteOrBuilder {
  private static final RoomSessionReq DEFAULT_INSTANCE;
  private int bitField0_;
  public static final int ROOM_SESSION_FIELD_NUMBER = 1;
  private LiveRoomSession roomSession_;
  private static volatile Parser<RoomSessionReq> PARSER;

  public static RoomSessionReq defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void setRoomSession(RoomSessionReq message, LiveRoomSession value) {
    if (value == null) {
      throw new NullPointerException();
    }
    message.roomSession_ = value;
    message.bitField0_ |= 1;
  }

  public static RoomSessionReq emptyInstance() {
    return DEFAULT_INSTANCE;
  }

  public static RoomSessionReq.RoomSessionReqBuilder newBuilder() {
    return (RoomSessionReq.RoomSessionReqBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch(method) {
      case NEW_MUTABLE_INSTANCE:
        return new RoomSessionReq();
      case NEW_BUILDER:
        return new RoomSessionReq.RoomSessionReqBuilder();
      case BUILD_MESSAGE_INFO:
        Object[] objects = new Object[]{"bitField0_", "roomSession_"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        Parser<RoomSessionReq> parser = PARSER;
        if (parser == null) {
          synchronized(RoomSessionReq.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }

          return parser;
        } else {
          return parser;
        }
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  static {
    DEFAULT_INSTANCE = new RoomSessionReq();
    GeneratedMessageLite.registerDefaultInstance(RoomSessionReq.class, DEFAULT_INSTANCE);
  }

  public static final class RoomSessionReqBuilder extends GeneratedMessageLite.Builder<RoomSessionReq, RoomSessionReq.RoomSessionReqBuilder> {
    public RoomSessionReqBuilder() {
      super(RoomSessionReq.defaultInstance());
    }

        public RoomSessionReqBuilder setRoomSession(LiveRoomSession value) {
            copyOnWrite();
            RoomSessionReq.setRoomSession(instance, value);
            return this;
        }
  }
}
