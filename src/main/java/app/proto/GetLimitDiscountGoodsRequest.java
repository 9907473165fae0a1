package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GetLimitDiscountGoodsRequest extends GeneratedMessageLite<app.proto.GetLimitDiscountGoodsRequest, app.proto.GetLimitDiscountGoodsRequest.Builder> implements MessageLiteOrBuilder {

   private static final app.proto.GetLimitDiscountGoodsRequest DEFAULT_INSTANCE;
   private static volatile Parser<app.proto.GetLimitDiscountGoodsRequest> PARSER;
   public static final int SCENE_FIELD_NUMBER = 1;
   private int scene_;


   public static app.proto.GetLimitDiscountGoodsRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static void setScene(app.proto.GetLimitDiscountGoodsRequest message, int value) {
      message.scene_ = value;
   }

   public static app.proto.GetLimitDiscountGoodsRequest getDefaultInstanceCopy() {
      return DEFAULT_INSTANCE;
   }

   public static app.proto.GetLimitDiscountGoodsRequest.Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
   }

   // Dispatches the per-message operations requested by the protobuf-lite runtime.
   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
      case NEW_MUTABLE_INSTANCE:
         return new app.proto.GetLimitDiscountGoodsRequest();
      case NEW_BUILDER:
         return new app.proto.GetLimitDiscountGoodsRequest.Builder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"scene_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<app.proto.GetLimitDiscountGoodsRequest> parser = PARSER;
         if (parser == null) {
            synchronized (app.proto.GetLimitDiscountGoodsRequest.class) {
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
      app.proto.GetLimitDiscountGoodsRequest instance = new app.proto.GetLimitDiscountGoodsRequest();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(app.proto.GetLimitDiscountGoodsRequest.class, instance);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<app.proto.GetLimitDiscountGoodsRequest, app.proto.GetLimitDiscountGoodsRequest.Builder> {

      public Builder() {
         super(GetLimitDiscountGoodsRequest.getDefaultInstance());
      }

   
        public Builder setScene(int value) {
            copyOnWrite();
            instance.scene_ = value;
            return this;
        }
}
}
