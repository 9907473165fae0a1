package app.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.M_2;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class SeatLockInfo extends GeneratedMessageLite<SeatLockInfo, SeatLockInfo.Builder> implements M_2 {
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
   public final Object t(MethodToInvoke method) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new SeatLockInfo();
      case NEW_BUILDER:
         return new Builder(DEFAULT_INSTANCE);
      case BUILD_MESSAGE_INFO:
         return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"seatNo_", "lock_"});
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
         super(defaultInstance);
      }
   }
}
