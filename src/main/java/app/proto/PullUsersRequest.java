package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.List;

public final class PullUsersRequest extends GeneratedMessageLite<PullUsersRequest, PullUsersRequest.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
   private static final PullUsersRequest DEFAULT_INSTANCE;
   private static volatile Parser<PullUsersRequest> PARSER;
   private int bitField0_;
   public static final int PULL_MASK_FIELD_NUMBER = 2;
   private com.google.protobuf.FieldMask pullMask_;
   public static final int SOURCE_FIELD_NUMBER = 101;
   private String source_;
   public static final int UIDS_FIELD_NUMBER = 1;
   private int uidsMemoizedSerializedSize;
   private com.google.protobuf.Internal.LongList uids_;

   static {
      PullUsersRequest defaultInstance = new PullUsersRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(PullUsersRequest.class, defaultInstance);
   }

   public PullUsersRequest() {
      this.uidsMemoizedSerializedSize = -1;
      this.uids_ = emptyLongList();
      this.source_ = "";
   }

   public static void addAllUids(PullUsersRequest message, List values) {
      com.google.protobuf.Internal.LongList uids = message.uids_;
      // Copies the list first if it is not mutable
      if (!uids.isModifiable()) {
         message.uids_ = GeneratedMessageLite.mutableCopy(uids);
      }

      com.google.protobuf.AbstractMessageLite.addAll(values, message.uids_);
   }

   public static PullUsersRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static void setPullMask(PullUsersRequest message, com.google.protobuf.FieldMask pullMask) {
      message.getClass();
      pullMask.getClass();
      message.pullMask_ = pullMask;
      message.bitField0_ |= 1;
   }

   public static PullUsersRequest getParserDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new PullUsersRequest();
      case NEW_BUILDER:
         return new Builder();
      case BUILD_MESSAGE_INFO:
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0065\u0003\u0000\u0001\u0000\u0001\u0025\u0002\u1009\u0000\u0065\u0208", new Object[] {"bitField0_", "uids_", "pullMask_", "source_"});
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER: {
         // Lazily creates the shared parser
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(PullUsersRequest.class) {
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

   public static final class Builder extends GeneratedMessageLite.Builder<PullUsersRequest, Builder> {
      public Builder() {
         super(PullUsersRequest.getDefaultInstance());
      }
   
        public Builder addAllUids(List value) {
            copyOnWrite();
            PullUsersRequest.addAllUids(instance, value);
            return this;
        }
}
}
