package com.synomex.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RoomSessionWrapper3 extends GeneratedMessageLite<RoomSessionWrapper3, RoomSessionWrapper3.Builder> implements MessageLiteOrBuilder {
   private static final RoomSessionWrapper3 DEFAULT_INSTANCE;
   private static volatile com.google.protobuf.Parser<RoomSessionWrapper3> PARSER = null;
   public static final int ROOM_SESSION_FIELD_NUMBER = 1;
   private int bitField0_;
   private LiveRoomSession roomSession_;

   static {
      RoomSessionWrapper3 instance = new RoomSessionWrapper3();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(RoomSessionWrapper3.class, instance);
   }

   public static RoomSessionWrapper3 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static void setRoomSession(RoomSessionWrapper3 message, LiveRoomSession roomSession) {
      message.getClass();
      roomSession.getClass();
      message.roomSession_ = roomSession;
      message.bitField0_ |= 1;
   }

   public static RoomSessionWrapper3 getInstance() {
      return DEFAULT_INSTANCE;
   }

   public static RoomSessionWrapper3.Builder newBuilder() {
      return (RoomSessionWrapper3.Builder) DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke invoke, Object arg0, Object arg1) {
      switch (invoke) {
         case NEW_MUTABLE_INSTANCE:
            return new RoomSessionWrapper3();
         case NEW_BUILDER:
            return new RoomSessionWrapper3.Builder();
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"bitField0_", "roomSession_"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            com.google.protobuf.Parser parser = PARSER;
            com.google.protobuf.Parser result = parser;
            if (parser == null) {
               synchronized (RoomSessionWrapper3.class) {
                  parser = PARSER;
                  result = parser;
                  if (parser == null) {
                     result = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                     PARSER = result;
                  }
               }
            }

            return result;
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
      }
   }

   public static final class Builder extends GeneratedMessageLite.Builder<RoomSessionWrapper3, RoomSessionWrapper3.Builder> {
      public Builder() {
         super(RoomSessionWrapper3.getDefaultInstance());
      }
   
        public Builder setRoomSession(LiveRoomSession value) {
            copyOnWrite();
            RoomSessionWrapper3.setRoomSession(instance, value);
            return this;
        }
}
}
