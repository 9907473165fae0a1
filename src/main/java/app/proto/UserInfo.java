package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UserInfo extends GeneratedMessageLite<app.proto.UserInfo, app.proto.UserInfo.Builder> implements MessageLiteOrBuilder {

   private static final app.proto.UserInfo DEFAULT_INSTANCE;
   private static volatile Parser<app.proto.UserInfo> PARSER;
   public static final int UID_FIELD_NUMBER = 1;
   private long uid_;


   public static app.proto.UserInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static void setUid(app.proto.UserInfo message, long value) {
      message.uid_ = value;
   }

   public static app.proto.UserInfo getDefaultInstanceCopy() {
      return DEFAULT_INSTANCE;
   }

   public static app.proto.UserInfo.Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
   }

   // Dispatches the per-message operations requested by the protobuf-lite runtime.
   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
      case NEW_MUTABLE_INSTANCE:
         return new app.proto.UserInfo();
      case NEW_BUILDER:
         return new app.proto.UserInfo.Builder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"uid_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0002", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<app.proto.UserInfo> parser = PARSER;
         if (parser == null) {
            synchronized (app.proto.UserInfo.class) {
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
      app.proto.UserInfo instance = new app.proto.UserInfo();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(app.proto.UserInfo.class, instance);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<app.proto.UserInfo, app.proto.UserInfo.Builder> {

      public Builder() {
         super(UserInfo.getDefaultInstance());
      }

        public Builder setUid(long value) {
            copyOnWrite();
            UserInfo.setUid(instance, value);
            return this;
        }
   }
}
