package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class UidRequest3 extends GeneratedMessageLite<UidRequest3, UidRequest3.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
   private static final UidRequest3 DEFAULT_INSTANCE;
   private static volatile com.google.protobuf.Parser<UidRequest3> PARSER;
   public static final int UID_FIELD_NUMBER = 1;
   private long uid_;

   static {
      DEFAULT_INSTANCE = new UidRequest3();
      GeneratedMessageLite.registerDefaultInstance(UidRequest3.class, DEFAULT_INSTANCE);
   }

   public static UidRequest3.Builder newBuilder() {
      return (UidRequest3.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static UidRequest3 newDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static void setUid(UidRequest3 request, long uid) {
      request.uid_ = uid;
   }

   public static UidRequest3 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object arg0, Object arg1) {
      switch(invoke) {
      case NEW_MUTABLE_INSTANCE:
         return new UidRequest3();
      case NEW_BUILDER:
         return new UidRequest3.Builder();
      case BUILD_MESSAGE_INFO:
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0002", new Object[] {"uid_"});
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER: {
         // Lazily creates the shared parser with double-checked locking.
         com.google.protobuf.Parser parser = PARSER;
         if (parser == null) {
            synchronized (UidRequest3.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

   public static final class Builder extends GeneratedMessageLite.Builder<UidRequest3, UidRequest3.Builder> {
      public Builder() {
         super(UidRequest3.getDefaultInstance());
      }
   
        public Builder setUid(long value) {
            copyOnWrite();
            UidRequest3.setUid(instance, value);
            return this;
        }
}
}
