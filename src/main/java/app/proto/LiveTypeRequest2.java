package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.synomex.protobuf.PbAudioCommon$LiveType;

public final class LiveTypeRequest2 extends GeneratedMessageLite<LiveTypeRequest2, LiveTypeRequest2.Builder> implements com.google.protobuf.M_2 {
   public static final int LIVE_TYPE_FIELD_NUMBER = 1;
   private static final LiveTypeRequest2 DEFAULT_INSTANCE;
   private static volatile com.google.protobuf.U_2<LiveTypeRequest2> PARSER;
   private int liveType_;

   static {
      DEFAULT_INSTANCE = new LiveTypeRequest2();
      GeneratedMessageLite.registerDefaultInstance(LiveTypeRequest2.class, DEFAULT_INSTANCE);
   }

   public static LiveTypeRequest2.Builder newBuilder() {
      return (LiveTypeRequest2.Builder)DEFAULT_INSTANCE.s();
   }

   public static LiveTypeRequest2 newDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static void setLiveType(LiveTypeRequest2 request, PbAudioCommon$LiveType type) {
      request.getClass();
      request.liveType_ = type.getNumber();
   }

   public static LiveTypeRequest2 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object t(GeneratedMessageLite.MethodToInvoke invoke) {
      switch(invoke) {
      case NEW_MUTABLE_INSTANCE:
         return new LiveTypeRequest2();
      case NEW_BUILDER:
         return new LiveTypeRequest2.Builder();
      case BUILD_MESSAGE_INFO:
         return new com.google.protobuf.Y_2(DEFAULT_INSTANCE, "", new Object[]{"liveType_"});
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER: {
         // Lazily creates the shared parser with double-checked locking.
         com.google.protobuf.U_2 parser = PARSER;
         if (parser == null) {
            synchronized (LiveTypeRequest2.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.b_2<>(DEFAULT_INSTANCE);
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

   public static final class Builder extends GeneratedMessageLite.a_2<LiveTypeRequest2, LiveTypeRequest2.Builder> {
      public Builder() {
         super(LiveTypeRequest2.getDefaultInstance());
      }
   }
}
