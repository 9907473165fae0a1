package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class YouMayLikeRequest extends GeneratedMessageLite<YouMayLikeRequest, YouMayLikeRequest.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
   private static final YouMayLikeRequest DEFAULT_INSTANCE;
   private static volatile com.google.protobuf.Parser<YouMayLikeRequest> PARSER;

   static {
      DEFAULT_INSTANCE = new YouMayLikeRequest();
      GeneratedMessageLite.registerDefaultInstance(YouMayLikeRequest.class, DEFAULT_INSTANCE);
   }

   public static YouMayLikeRequest.Builder newBuilder() {
      return (YouMayLikeRequest.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static YouMayLikeRequest newDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static YouMayLikeRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object arg0, Object arg1) {
      switch(invoke) {
      case NEW_MUTABLE_INSTANCE:
         return new YouMayLikeRequest();
      case NEW_BUILDER:
         return new YouMayLikeRequest.Builder();
      case BUILD_MESSAGE_INFO:
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", (Object[])null);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER: {
         // Lazily creates the shared parser with double-checked locking.
         com.google.protobuf.Parser parser = PARSER;
         if (parser == null) {
            synchronized (YouMayLikeRequest.class) {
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

   public static final class Builder extends GeneratedMessageLite.Builder<YouMayLikeRequest, YouMayLikeRequest.Builder> {
      public Builder() {
         super(YouMayLikeRequest.getDefaultInstance());
      }
   }
}
