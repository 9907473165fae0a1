package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DeviceTokenRequest extends GeneratedMessageLite<DeviceTokenRequest, DeviceTokenRequest.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
   private static final DeviceTokenRequest DEFAULT_INSTANCE;
   public static final int DEVICE_TOKEN_FIELD_NUMBER = 1;
   private static volatile Parser<DeviceTokenRequest> PARSER;
   private String deviceToken_;

   static {
      DeviceTokenRequest defaultInstance = new DeviceTokenRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(DeviceTokenRequest.class, defaultInstance);
   }

   public DeviceTokenRequest() {
      this.deviceToken_ = "";
   }

   public static DeviceTokenRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static void setDeviceToken(DeviceTokenRequest message, String deviceToken) {
      message.getClass();
      deviceToken.getClass();
      message.deviceToken_ = deviceToken;
   }

   public static DeviceTokenRequest getParserDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new DeviceTokenRequest();
      case NEW_BUILDER:
         return new Builder();
      case BUILD_MESSAGE_INFO:
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[] {"deviceToken_"});
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER: {
         // Lazily creates the shared parser
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(DeviceTokenRequest.class) {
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

   public static final class Builder extends GeneratedMessageLite.Builder<DeviceTokenRequest, Builder> {
      public Builder() {
         super(DeviceTokenRequest.getDefaultInstance());
      }
   
        public Builder setDeviceToken(String value) {
            copyOnWrite();
            DeviceTokenRequest.setDeviceToken(instance, value);
            return this;
        }
}
}
