package app.proto;

import com.synomex.protobuf.PbAudioCommon;
import com.google.protobuf.GeneratedMessageLite;
import com.synomex.protobuf.PbAudioCommon.LiveType;

public final class QueryUserRoomRequest extends GeneratedMessageLite<QueryUserRoomRequest, QueryUserRoomRequest.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
   public static final int LIVE_TYPE_FIELD_NUMBER = 1;
   private static final QueryUserRoomRequest DEFAULT_INSTANCE;
   private static volatile com.google.protobuf.Parser<QueryUserRoomRequest> PARSER;
   private int liveType_;

   static {
      DEFAULT_INSTANCE = new QueryUserRoomRequest();
      GeneratedMessageLite.registerDefaultInstance(QueryUserRoomRequest.class, DEFAULT_INSTANCE);
   }

   public static QueryUserRoomRequest.Builder newBuilder() {
      return (QueryUserRoomRequest.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static QueryUserRoomRequest newDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static void setLiveType(QueryUserRoomRequest request, PbAudioCommon.LiveType type) {
      request.getClass();
      request.liveType_ = type.getNumber();
   }

   public static QueryUserRoomRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object arg0, Object arg1) {
      switch(invoke) {
      case NEW_MUTABLE_INSTANCE:
         return new QueryUserRoomRequest();
      case NEW_BUILDER:
         return new QueryUserRoomRequest.Builder();
      case BUILD_MESSAGE_INFO:
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004", new Object[] {"liveType_"});
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER: {
         // Lazily creates the shared parser with double-checked locking.
         com.google.protobuf.Parser parser = PARSER;
         if (parser == null) {
            synchronized (QueryUserRoomRequest.class) {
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

   public static final class Builder extends GeneratedMessageLite.Builder<QueryUserRoomRequest, QueryUserRoomRequest.Builder> {
      public Builder() {
         super(QueryUserRoomRequest.getDefaultInstance());
      }

      public Builder setLiveType(PbAudioCommon.LiveType type) {
         copyOnWrite();
         QueryUserRoomRequest.setLiveType(instance, type);
         return this;
      }
   }
}
