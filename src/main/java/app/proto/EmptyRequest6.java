package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class EmptyRequest6 extends GeneratedMessageLite<EmptyRequest6, EmptyRequest6.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
   private static final EmptyRequest6 DEFAULT_INSTANCE;
   private static volatile com.google.protobuf.Parser<EmptyRequest6> PARSER;

   static {
      DEFAULT_INSTANCE = new EmptyRequest6();
      GeneratedMessageLite.registerDefaultInstance(EmptyRequest6.class, DEFAULT_INSTANCE);
   }

   public static EmptyRequest6.Builder newBuilder() {
      return (EmptyRequest6.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static EmptyRequest6 newDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static EmptyRequest6 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object arg0, Object arg1) {
      switch(invoke) {
      case NEW_MUTABLE_INSTANCE:
         return new EmptyRequest6();
      case NEW_BUILDER:
         return new EmptyRequest6.Builder();
      case BUILD_MESSAGE_INFO:
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", (Object[])null);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER: {
         // Lazily creates the shared parser with double-checked locking.
         com.google.protobuf.Parser parser = PARSER;
         if (parser == null) {
            synchronized (EmptyRequest6.class) {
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

   public static final class Builder extends GeneratedMessageLite.Builder<EmptyRequest6, EmptyRequest6.Builder> {
      public Builder() {
         super(EmptyRequest6.getDefaultInstance());
      }
   }
}
