package com.synomex.protobuf;

import com.google.protobuf.GeneratedMessageLite;

public final class RoomSessionInfo4 extends GeneratedMessageLite<RoomSessionInfo4, RoomSessionInfo4.RoomSessionInfoBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
   private int bitField0_;
   public static final int ROOM_SESSION_FIELD_NUMBER = 1;
   private LiveRoomSession roomSession_;
   public static final int TTL_FIELD_NUMBER = 2;
   private int ttl_;
   private static final RoomSessionInfo4 DEFAULT_INSTANCE = new RoomSessionInfo4();
   private static volatile com.google.protobuf.Parser<RoomSessionInfo4> PARSER;

   public static RoomSessionInfo4 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static void setRoomSession(RoomSessionInfo4 message, LiveRoomSession roomSession) {
      // rejects a null session
      roomSession.getClass();
      message.roomSession_ = roomSession;
      message.bitField0_ |= 1;
   }

   public static void setTtl(RoomSessionInfo4 message, int ttl) {
      message.ttl_ = ttl;
   }

   public static RoomSessionInfo4 defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static RoomSessionInfo4.RoomSessionInfoBuilder newBuilder() {
      return (RoomSessionInfo4.RoomSessionInfoBuilder) DEFAULT_INSTANCE.createBuilder();
   }

   // Answers the protobuf-lite runtime's requests for instances, builders, schema and parser.
   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new RoomSessionInfo4();
         case NEW_BUILDER:
            return new RoomSessionInfo4.RoomSessionInfoBuilder();
         case BUILD_MESSAGE_INFO:
            Object[] objs = new Object[]{"bitField0_", "roomSession_", "ttl_"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0004", objs);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            com.google.protobuf.Parser<RoomSessionInfo4> parser = PARSER;
            if (parser == null) {
               synchronized (RoomSessionInfo4.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }
            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte) 1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
      }
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(RoomSessionInfo4.class, DEFAULT_INSTANCE);
   }

   public static final class RoomSessionInfoBuilder extends Builder<RoomSessionInfo4, RoomSessionInfo4.RoomSessionInfoBuilder> {
      public RoomSessionInfoBuilder() {
         super(RoomSessionInfo4.getDefaultInstance());
      }

        public RoomSessionInfoBuilder setRoomSession(LiveRoomSession value) {
            copyOnWrite();
            RoomSessionInfo4.setRoomSession(instance, value);
            return this;
        }

        public RoomSessionInfoBuilder setTtl(int value) {
            copyOnWrite();
            RoomSessionInfo4.setTtl(instance, value);
            return this;
        }
   }
}
