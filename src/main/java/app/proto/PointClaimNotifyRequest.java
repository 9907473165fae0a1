package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class PointClaimNotifyRequest extends GeneratedMessageLite<PointClaimNotifyRequest, PointClaimNotifyRequest.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
   private static final PointClaimNotifyRequest DEFAULT_INSTANCE;
   private static volatile com.google.protobuf.Parser<PointClaimNotifyRequest> PARSER;
   public static final int UID_FIELD_NUMBER = 1;
   private long uid_;

   static {
      DEFAULT_INSTANCE = new PointClaimNotifyRequest();
      GeneratedMessageLite.registerDefaultInstance(PointClaimNotifyRequest.class, DEFAULT_INSTANCE);
   }

   public static PointClaimNotifyRequest.Builder newBuilder() {
      return (PointClaimNotifyRequest.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static PointClaimNotifyRequest newDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static void setUid(PointClaimNotifyRequest request, long uid) {
      request.uid_ = uid;
   }

   public static PointClaimNotifyRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object arg0, Object arg1) {
      switch(invoke) {
      case NEW_MUTABLE_INSTANCE:
         return new PointClaimNotifyRequest();
      case NEW_BUILDER:
         return new PointClaimNotifyRequest.Builder();
      case BUILD_MESSAGE_INFO:
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0002", new Object[] {"uid_"});
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER: {
         // Lazily creates the shared parser with double-checked locking.
         com.google.protobuf.Parser parser = PARSER;
         if (parser == null) {
            synchronized (PointClaimNotifyRequest.class) {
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

   public static final class Builder extends GeneratedMessageLite.Builder<PointClaimNotifyRequest, PointClaimNotifyRequest.Builder> {
      public Builder() {
         super(PointClaimNotifyRequest.getDefaultInstance());
      }
   
        public Builder setUid(long value) {
            copyOnWrite();
            PointClaimNotifyRequest.setUid(instance, value);
            return this;
        }
}
}
