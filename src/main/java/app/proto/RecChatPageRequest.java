package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RecChatPageRequest extends GeneratedMessageLite<RecChatPageRequest, RecChatPageRequest.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
   private static final RecChatPageRequest DEFAULT_INSTANCE;
   private static volatile Parser<RecChatPageRequest> PARSER;

   static {
      RecChatPageRequest defaultInstance = new RecChatPageRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(RecChatPageRequest.class, defaultInstance);
   }

   public static RecChatPageRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static RecChatPageRequest getParserDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static RecChatPageRequest.Builder newBuilder() {
      return (RecChatPageRequest.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new RecChatPageRequest();
      case NEW_BUILDER:
         return new RecChatPageRequest.Builder();
      case BUILD_MESSAGE_INFO:
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", (Object[])null);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER: {
         // Lazily creates the shared parser
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(RecChatPageRequest.class) {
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

   public static final class Builder extends GeneratedMessageLite.Builder<RecChatPageRequest, RecChatPageRequest.Builder> {
      public Builder() {
         super(RecChatPageRequest.getDefaultInstance());
      }
   }
}
