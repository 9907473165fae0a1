package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EmptyMessage6 extends GeneratedMessageLite<EmptyMessage6, EmptyMessage6.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
   private static final EmptyMessage6 DEFAULT_INSTANCE;
   private static volatile Parser<EmptyMessage6> PARSER;

   static {
      EmptyMessage6 defaultInstance = new EmptyMessage6();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(EmptyMessage6.class, defaultInstance);
   }

   public static EmptyMessage6 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static EmptyMessage6 getParserDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static EmptyMessage6.Builder newBuilder() {
      return (EmptyMessage6.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new EmptyMessage6();
      case NEW_BUILDER:
         return new EmptyMessage6.Builder();
      case BUILD_MESSAGE_INFO:
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", (Object[])null);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER: {
         // Lazily creates the shared parser
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(EmptyMessage6.class) {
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

   public static final class Builder extends GeneratedMessageLite.Builder<EmptyMessage6, EmptyMessage6.Builder> {
      public Builder() {
         super(EmptyMessage6.getDefaultInstance());
      }
   }
}
