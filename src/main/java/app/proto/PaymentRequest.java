package app.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class PaymentRequest extends GeneratedMessageLite<app.proto.PaymentRequest, app.proto.PaymentRequest.Builder> implements MessageLiteOrBuilder {

   private static final app.proto.PaymentRequest DEFAULT_INSTANCE;
   private static volatile Parser<app.proto.PaymentRequest> PARSER;
   public static final int PK_ID_FIELD_NUMBER = 2;
   public static final int TIMEOUT_FIELD_NUMBER = 1;
   private String pkId_ = "";
   private int timeout_;


   public static app.proto.PaymentRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
         DEFAULT_INSTANCE,
         data
      );
   }

   public static app.proto.PaymentRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
         DEFAULT_INSTANCE,
         data
      );
   }

   public static app.proto.PaymentRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public final String getPkId() {
      return this.pkId_;
   }

   public final int getTimeout() {
      return this.timeout_;
   }

   // Dispatches the per-message operations requested by the protobuf-lite runtime.
   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
      case NEW_MUTABLE_INSTANCE:
         return new app.proto.PaymentRequest();
      case NEW_BUILDER:
         return new app.proto.PaymentRequest.Builder(DEFAULT_INSTANCE);
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"timeout_", "pkId_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0208", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<app.proto.PaymentRequest> parser = PARSER;
         if (parser == null) {
            synchronized (app.proto.PaymentRequest.class) {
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
      app.proto.PaymentRequest instance = new app.proto.PaymentRequest();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(app.proto.PaymentRequest.class, instance);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<app.proto.PaymentRequest, app.proto.PaymentRequest.Builder> {

      public Builder(app.proto.PaymentRequest defaultInstance) {
         super(defaultInstance);
      }
   }
}
