package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.List;

public final class UserTargetRequest extends GeneratedMessageLite<UserTargetRequest, UserTargetRequest.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
   private static final UserTargetRequest DEFAULT_INSTANCE;
   private static volatile Parser<UserTargetRequest> PARSER;
   public static final int TO_UID_FIELD_NUMBER = 2;
   public static final int TYS_FIELD_NUMBER = 3;
   public static final int UID_FIELD_NUMBER = 1;
   private int toUidMemoizedSerializedSize = -1;
   private com.google.protobuf.Internal.LongList toUid_;
   private int tys_;
   private long uid_;

   static {
      UserTargetRequest defaultInstance = new UserTargetRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(UserTargetRequest.class, defaultInstance);
   }

   public UserTargetRequest() {
      this.toUid_ = emptyLongList();
   }

   public static void addAllToUid(UserTargetRequest message, List values) {
      com.google.protobuf.Internal.LongList toUid = message.toUid_;
      // Copies the list first if it is not mutable
      if (!toUid.isModifiable()) {
         message.toUid_ = GeneratedMessageLite.mutableCopy(toUid);
      }

      com.google.protobuf.AbstractMessageLite.addAll(values, message.toUid_);
   }

   public static UserTargetRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static void setTys(UserTargetRequest message, int tys) {
      message.tys_ = tys;
   }

   public static void setUid(UserTargetRequest message, long uid) {
      message.uid_ = uid;
   }

   public static UserTargetRequest getParserDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new UserTargetRequest();
      case NEW_BUILDER:
         return new Builder();
      case BUILD_MESSAGE_INFO:
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0002\u0002\u0025\u0003\u0004", new Object[] {"uid_", "toUid_", "tys_"});
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER: {
         // Lazily creates the shared parser
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(UserTargetRequest.class) {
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

   public static final class Builder extends GeneratedMessageLite.Builder<UserTargetRequest, Builder> {
      public Builder() {
         super(UserTargetRequest.getDefaultInstance());
      }
   
        public Builder addAllToUid(List value) {
            copyOnWrite();
            UserTargetRequest.addAllToUid(instance, value);
            return this;
        }

        public Builder setTys(int value) {
            copyOnWrite();
            UserTargetRequest.setTys(instance, value);
            return this;
        }

        public Builder setUid(long value) {
            copyOnWrite();
            UserTargetRequest.setUid(instance, value);
            return this;
        }
}
}
