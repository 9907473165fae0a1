package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AttributionInfo extends GeneratedMessageLite<app.proto.AttributionInfo, app.proto.AttributionInfo.Builder> implements MessageLiteOrBuilder {

   private static final app.proto.AttributionInfo DEFAULT_INSTANCE;
   public static final int AF_CONTENT_FIELD_NUMBER = 2;
   public static final int CID_FIELD_NUMBER = 1;
   private static volatile Parser<app.proto.AttributionInfo> PARSER;
   private String afContent_ = "";
   private String cid_ = "";


   public static AttributionInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static void setCid(app.proto.AttributionInfo message, String value) {
      value.getClass();
      message.cid_ = value;
   }

   public static void setAfContent(app.proto.AttributionInfo message, String value) {
      value.getClass();
      message.afContent_ = value;
   }

   public static app.proto.AttributionInfo getDefaultInstanceCopy() {
      return DEFAULT_INSTANCE;
   }

   public static app.proto.AttributionInfo.Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
   }

   // Dispatches the per-message operations requested by the protobuf-lite runtime.
   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
      case NEW_MUTABLE_INSTANCE:
         return new app.proto.AttributionInfo();
      case NEW_BUILDER:
         return new app.proto.AttributionInfo.Builder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"cid_", "afContent_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<app.proto.AttributionInfo> parser = PARSER;
         if (parser == null) {
            synchronized (app.proto.AttributionInfo.class) {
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
      app.proto.AttributionInfo instance = new app.proto.AttributionInfo();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(app.proto.AttributionInfo.class, instance);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<app.proto.AttributionInfo, app.proto.AttributionInfo.Builder> {

      public Builder() {
         super(AttributionInfo.getDefaultInstance());
      }

      public Builder setCid(String value) {
         copyOnWrite();
         AttributionInfo.setCid(instance, value);
         return this;
      }

      public Builder setAfContent(String value) {
         copyOnWrite();
         AttributionInfo.setAfContent(instance, value);
         return this;
      }
   }
}
