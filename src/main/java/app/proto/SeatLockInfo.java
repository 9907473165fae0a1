package app.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SeatLockInfo extends GeneratedMessageLite<SeatLockInfo, SeatLockInfo.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
   private static final SeatLockInfo DEFAULT_INSTANCE;
   public static final int LOCK_FIELD_NUMBER = 2;
   private static volatile Parser<SeatLockInfo> PARSER;
   public static final int SEAT_NO_FIELD_NUMBER = 1;
   private boolean lock_;
   private int seatNo_;

   static {
      SeatLockInfo defaultInstance = new SeatLockInfo();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(SeatLockInfo.class, defaultInstance);
   }

   public static SeatLockInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static SeatLockInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public final boolean getLock() {
      return this.lock_;
   }

   public final int getSeatNo() {
      return this.seatNo_;
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new SeatLockInfo();
      case NEW_BUILDER:
         return new Builder(DEFAULT_INSTANCE);
      case BUILD_MESSAGE_INFO:
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0007", new Object[] {"seatNo_", "lock_"});
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER: {
         // Lazily creates the shared parser
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(SeatLockInfo.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }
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

   public static final class Builder extends GeneratedMessageLite.Builder<SeatLockInfo, Builder> {
      public Builder(GeneratedMessageLite defaultInstance) {
         super((SeatLockInfo) defaultInstance);
      }
   }
}
