package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class UidStartIndexRequest extends GeneratedMessageLite<UidStartIndexRequest, UidStartIndexRequest.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
   private static final UidStartIndexRequest DEFAULT_INSTANCE;
   private static volatile com.google.protobuf.Parser<UidStartIndexRequest> PARSER;
   public static final int START_INDEX_FIELD_NUMBER = 2;
   public static final int UID_FIELD_NUMBER = 1;
   private long startIndex_;
   private long uid_;

   static {
      DEFAULT_INSTANCE = new UidStartIndexRequest();
      GeneratedMessageLite.registerDefaultInstance(UidStartIndexRequest.class, DEFAULT_INSTANCE);
   }

   public static UidStartIndexRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static UidStartIndexRequest.Builder newBuilder() {
      return (UidStartIndexRequest.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static UidStartIndexRequest newDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static void setStartIndex(UidStartIndexRequest request, long startIndex) {
      request.startIndex_ = startIndex;
   }

   public static void setUid(UidStartIndexRequest request, long uid) {
      request.uid_ = uid;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object arg0, Object arg1) {
      switch(invoke) {
      case NEW_MUTABLE_INSTANCE:
         return new UidStartIndexRequest();
      case NEW_BUILDER:
         return new UidStartIndexRequest.Builder();
      case BUILD_MESSAGE_INFO:
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002\u0002", new Object[] {"uid_", "startIndex_"});
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER: {
         // Lazily creates the shared parser with double-checked locking.
         com.google.protobuf.Parser parser = PARSER;
         if (parser == null) {
            synchronized (UidStartIndexRequest.class) {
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

   public static final class Builder extends GeneratedMessageLite.Builder<UidStartIndexRequest, UidStartIndexRequest.Builder> {
      public Builder() {
         super(UidStartIndexRequest.getDefaultInstance());
      }
   
        public Builder setStartIndex(long value) {
            copyOnWrite();
            UidStartIndexRequest.setStartIndex(instance, value);
            return this;
        }

        public Builder setUid(long value) {
            copyOnWrite();
            UidStartIndexRequest.setUid(instance, value);
            return this;
        }
}
}
