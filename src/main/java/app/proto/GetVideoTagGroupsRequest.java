package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GetVideoTagGroupsRequest extends GeneratedMessageLite<app.proto.GetVideoTagGroupsRequest, app.proto.GetVideoTagGroupsRequest.Builder> implements MessageLiteOrBuilder {

   private static final app.proto.GetVideoTagGroupsRequest DEFAULT_INSTANCE;
   private static volatile Parser<app.proto.GetVideoTagGroupsRequest> PARSER;


   public static app.proto.GetVideoTagGroupsRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static app.proto.GetVideoTagGroupsRequest getDefaultInstanceCopy() {
      return DEFAULT_INSTANCE;
   }

   public static app.proto.GetVideoTagGroupsRequest.Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
   }

   // Dispatches the per-message operations requested by the protobuf-lite runtime.
   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
      case NEW_MUTABLE_INSTANCE:
         return new app.proto.GetVideoTagGroupsRequest();
      case NEW_BUILDER:
         return new app.proto.GetVideoTagGroupsRequest.Builder();
      case BUILD_MESSAGE_INFO:
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", (Object[])null);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<app.proto.GetVideoTagGroupsRequest> parser = PARSER;
         if (parser == null) {
            synchronized (app.proto.GetVideoTagGroupsRequest.class) {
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
      app.proto.GetVideoTagGroupsRequest instance = new app.proto.GetVideoTagGroupsRequest();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(app.proto.GetVideoTagGroupsRequest.class, instance);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<app.proto.GetVideoTagGroupsRequest, app.proto.GetVideoTagGroupsRequest.Builder> {

      public Builder() {
         super(GetVideoTagGroupsRequest.getDefaultInstance());
      }

   }
}
