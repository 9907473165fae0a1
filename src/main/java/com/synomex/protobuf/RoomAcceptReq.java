package com.synomex.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class RoomAcceptReq extends GeneratedMessageLite<RoomAcceptReq, RoomAcceptReq.RoomAcceptReqBuilder>
    implements com.google.protobuf.MessageLiteOrBuilder {
  private static final RoomAcceptReq DEFAULT_INSTANCE;
  private int bitField0_;
  public static final int ROOM_SESSION_FIELD_NUMBER = 1;
  private LiveRoomSession roomSession_;
  public static final int UID_FIELD_NUMBER = 2;
  private long uid_;
  public static final int ACCEPT_FIELD_NUMBER = 3;
  private boolean accept_;
  private static volatile Parser<RoomAcceptReq> PARSER;

  public static RoomAcceptReq defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void setRoomSession(RoomAcceptReq message, LiveRoomSession value) {
    if (value == null) {
      throw new NullPointerException();
    }
    message.roomSession_ = value;
    message.bitField0_ |= 1;
  }

  public static void setUid(RoomAcceptReq message, long value) {
    message.uid_ = value;
  }

  public static void setAccept(RoomAcceptReq message, boolean value) {
    message.accept_ = value;
  }

  public static RoomAcceptReq emptyInstance() {
    return DEFAULT_INSTANCE;
  }

  public static RoomAcceptReq.RoomAcceptReqBuilder newBuilder() {
    return (RoomAcceptReq.RoomAcceptReqBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch(method) {
      case NEW_MUTABLE_INSTANCE:
        return new RoomAcceptReq();
      case NEW_BUILDER:
        return new RoomAcceptReq.RoomAcceptReqBuilder();
      case BUILD_MESSAGE_INFO:
        Object[] objects = new Object[]{"bitField0_", "roomSession_", "uid_", "accept_"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0002\u0003\u0007", objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        Parser<RoomAcceptReq> parser = PARSER;
        if (parser == null) {
          synchronized(RoomAcceptReq.class) {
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
    DEFAULT_INSTANCE = new RoomAcceptReq();
    GeneratedMessageLite.registerDefaultInstance(RoomAcceptReq.class, DEFAULT_INSTANCE);
  }

  public static final class RoomAcceptReqBuilder extends GeneratedMessageLite.Builder<RoomAcceptReq, RoomAcceptReq.RoomAcceptReqBuilder> {
    public RoomAcceptReqBuilder() {
      super(RoomAcceptReq.defaultInstance());
    }

        public RoomAcceptReqBuilder setRoomSession(LiveRoomSession value) {
            copyOnWrite();
            RoomAcceptReq.setRoomSession(instance, value);
            return this;
        }
        public RoomAcceptReqBuilder setAccept(boolean value) {
            copyOnWrite();
            RoomAcceptReq.setAccept(instance, value);
            return this;
        }

        public RoomAcceptReqBuilder setUid(long value) {
            copyOnWrite();
            RoomAcceptReq.setUid(instance, value);
            return this;
        }
  }
}
