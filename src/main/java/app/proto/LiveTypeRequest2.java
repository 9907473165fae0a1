package app.proto;

import com.synomex.protobuf.PbAudioCommon;
import com.google.protobuf.GeneratedMessageLite;
import com.synomex.protobuf.PbAudioCommon.LiveType;

public final class LiveTypeRequest2 extends GeneratedMessageLite<LiveTypeRequest2, LiveTypeRequest2.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
   public static final int LIVE_TYPE_FIELD_NUMBER = 1;
   private static final LiveTypeRequest2 DEFAULT_INSTANCE;
   private static volatile com.google.protobuf.Parser<LiveTypeRequest2> PARSER;
   private int liveType_;

   static {
      DEFAULT_INSTANCE = new LiveTypeRequest2();
      GeneratedMessageLite.registerDefaultInstance(LiveTypeRequest2.class, DEFAULT_INSTANCE);
   }

   public static LiveTypeRequest2.Builder newBuilder() {
      return (LiveTypeRequest2.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static LiveTypeRequest2 newDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static void setLiveType(LiveTypeRequest2 request, PbAudioCommon.LiveType type) {
      request.getClass();
      request.liveType_ = type.getNumber();
   }

   public static LiveTypeRequest2 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object arg0, Object arg1) {
      switch(invoke) {
      case NEW_MUTABLE_INSTANCE:
         return new LiveTypeRequest2();
      case NEW_BUILDER:
         return new LiveTypeRequest2.Builder();
      case BUILD_MESSAGE_INFO:
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004", new Object[] {"liveType_"});
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER: {
         // Lazily creates the shared parser with double-checked locking.
         com.google.protobuf.Parser parser = PARSER;
         if (parser == null) {
            synchronized (LiveTypeRequest2.class) {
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

   public static final class Builder extends GeneratedMessageLite.Builder<LiveTypeRequest2, LiveTypeRequest2.Builder> {
      public Builder() {
         super(LiveTypeRequest2.getDefaultInstance());
      }

      public Builder setLiveType(PbAudioCommon.LiveType type) {
         copyOnWrite();
         LiveTypeRequest2.setLiveType(instance, type);
         return this;
      }
   }
}
