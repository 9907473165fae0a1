package app.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class LinkInfo2 extends GeneratedMessageLite<app.proto.LinkInfo2, app.proto.LinkInfo2.Builder> implements MessageLiteOrBuilder {

   private static final app.proto.LinkInfo2 DEFAULT_INSTANCE;
   public static final int LINK_FIELD_NUMBER = 1;
   private static volatile Parser<app.proto.LinkInfo2> PARSER;
   private String link_ = "";


   public static app.proto.LinkInfo2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
         DEFAULT_INSTANCE,
         data
      );
   }

   public static app.proto.LinkInfo2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public final String getLink() {
      return this.link_;
   }

   // Dispatches the per-message operations requested by the protobuf-lite runtime.
   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
      case NEW_MUTABLE_INSTANCE:
         return new app.proto.LinkInfo2();
      case NEW_BUILDER:
         return new app.proto.LinkInfo2.Builder(DEFAULT_INSTANCE);
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"link_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<app.proto.LinkInfo2> parser = PARSER;
         if (parser == null) {
            synchronized (app.proto.LinkInfo2.class) {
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
      app.proto.LinkInfo2 instance = new app.proto.LinkInfo2();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(app.proto.LinkInfo2.class, instance);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<app.proto.LinkInfo2, app.proto.LinkInfo2.Builder> {

      public Builder(app.proto.LinkInfo2 defaultInstance) {
         super(defaultInstance);
      }
   }
}
