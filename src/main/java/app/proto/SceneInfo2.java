package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SceneInfo2 extends GeneratedMessageLite<app.proto.SceneInfo2, app.proto.SceneInfo2.Builder> implements MessageLiteOrBuilder {

   private static final app.proto.SceneInfo2 DEFAULT_INSTANCE;
   private static volatile Parser<app.proto.SceneInfo2> PARSER;
   public static final int SCENE_FIELD_NUMBER = 1;
   private int scene_;


   public static app.proto.SceneInfo2 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static void setScene(app.proto.SceneInfo2 message, int value) {
      message.scene_ = value;
   }

   public static app.proto.SceneInfo2 getDefaultInstanceCopy() {
      return DEFAULT_INSTANCE;
   }

   public static app.proto.SceneInfo2.Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
   }

   // Dispatches the per-message operations requested by the protobuf-lite runtime.
   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
      case NEW_MUTABLE_INSTANCE:
         return new app.proto.SceneInfo2();
      case NEW_BUILDER:
         return new app.proto.SceneInfo2.Builder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"scene_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<app.proto.SceneInfo2> parser = PARSER;
         if (parser == null) {
            synchronized (app.proto.SceneInfo2.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   static {
      app.proto.SceneInfo2 instance = new app.proto.SceneInfo2();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(app.proto.SceneInfo2.class, instance);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<app.proto.SceneInfo2, app.proto.SceneInfo2.Builder> {

      public Builder() {
         super(SceneInfo2.getDefaultInstance());
      }

   
        public Builder setScene(int value) {
            copyOnWrite();
            instance.scene_ = value;
            return this;
        }
}
}
