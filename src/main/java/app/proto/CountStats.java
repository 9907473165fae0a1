package app.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CountStats extends GeneratedMessageLite<CountStats, CountStats.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
   private static final CountStats DEFAULT_INSTANCE;
   public static final int NEW_FIELD_NUMBER = 2;
   private static volatile Parser<CountStats> PARSER;
   public static final int TOTAL_FIELD_NUMBER = 1;
   private int new_;
   private int total_;

   static {
      CountStats defaultInstance = new CountStats();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(CountStats.class, defaultInstance);
   }

   public static CountStats getDefaultInstance()

   {
      return DEFAULT_INSTANCE;
   }

   public static CountStats parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static CountStats parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public final int getNew() {
      return this.new_;
   }

   public final int getTotal() {
      return this.total_;
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new CountStats();
      case NEW_BUILDER:
         return new Builder(DEFAULT_INSTANCE);
      case BUILD_MESSAGE_INFO:
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0004", new Object[] {"total_", "new_"});
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER: {
         // Lazily creates the shared parser
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(CountStats.class) {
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

   public static final class Builder extends GeneratedMessageLite.Builder<CountStats, CountStats.Builder> {
      public Builder(GeneratedMessageLite defaultInstance) {
         super((CountStats) defaultInstance);
      }
   }
}
