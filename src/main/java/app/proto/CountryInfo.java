package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CountryInfo extends GeneratedMessageLite<app.proto.CountryInfo, app.proto.CountryInfo.Builder> implements MessageLiteOrBuilder {

   public static final int COUNTRY_FIELD_NUMBER = 1;
   private static final app.proto.CountryInfo DEFAULT_INSTANCE;
   private static volatile Parser<app.proto.CountryInfo> PARSER;
   private String country_ = "";


   public static app.proto.CountryInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static app.proto.CountryInfo getDefaultInstanceCopy() {
      return DEFAULT_INSTANCE;
   }

   public static app.proto.CountryInfo.Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
   }

   // Dispatches the per-message operations requested by the protobuf-lite runtime.
   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
      case NEW_MUTABLE_INSTANCE:
         return new app.proto.CountryInfo();
      case NEW_BUILDER:
         return new app.proto.CountryInfo.Builder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"country_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<app.proto.CountryInfo> parser = PARSER;
         if (parser == null) {
            synchronized (app.proto.CountryInfo.class) {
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
      app.proto.CountryInfo instance = new app.proto.CountryInfo();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(app.proto.CountryInfo.class, instance);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<app.proto.CountryInfo, app.proto.CountryInfo.Builder> {

      public Builder() {
         super(CountryInfo.getDefaultInstance());
      }

   }
}
