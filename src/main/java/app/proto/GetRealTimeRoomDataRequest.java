package app.proto;

import com.synomex.protobuf.PbAudioCommon;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.synomex.protobuf.PbAudioCommon.LiveType;

public final class GetRealTimeRoomDataRequest extends GeneratedMessageLite<GetRealTimeRoomDataRequest, GetRealTimeRoomDataRequest.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
   private static final GetRealTimeRoomDataRequest DEFAULT_INSTANCE;
   public static final int LIVE_TYPE_FIELD_NUMBER = 1;
   private static volatile Parser<GetRealTimeRoomDataRequest> PARSER;
   private int liveType_;

   static {
      GetRealTimeRoomDataRequest defaultInstance = new GetRealTimeRoomDataRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(GetRealTimeRoomDataRequest.class, defaultInstance);
   }

   public static void setLiveType(GetRealTimeRoomDataRequest message, PbAudioCommon.LiveType liveType) {
      message.getClass();
      message.liveType_ = liveType.getNumber();
   }

   public static GetRealTimeRoomDataRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static GetRealTimeRoomDataRequest getParserDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new GetRealTimeRoomDataRequest();
      case NEW_BUILDER:
         return new Builder();
      case BUILD_MESSAGE_INFO:
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004", new Object[] {"liveType_"});
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER: {
         // Lazily creates the shared parser
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(GetRealTimeRoomDataRequest.class) {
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

   public static final class Builder extends GeneratedMessageLite.Builder<GetRealTimeRoomDataRequest, Builder> {
      public Builder() {
         super(GetRealTimeRoomDataRequest.getDefaultInstance());
      }
   
        public Builder setLiveType(PbAudioCommon.LiveType value) {
            copyOnWrite();
            GetRealTimeRoomDataRequest.setLiveType(instance, value);
            return this;
        }
}
}
