package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.M_2;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

import java.util.List;

public final class PullUsersRequest extends GeneratedMessageLite<PullUsersRequest, PullUsersRequest.Builder> implements M_2 {
   private static final PullUsersRequest DEFAULT_INSTANCE;
   private static volatile Parser<PullUsersRequest> PARSER;
   private int bitField0_;
   public static final int PULL_MASK_FIELD_NUMBER = 2;
   private com.google.protobuf.r_2 pullMask_;
   public static final int SOURCE_FIELD_NUMBER = 101;
   private String source_;
   public static final int UIDS_FIELD_NUMBER = 1;
   private int uidsMemoizedSerializedSize;
   private com.google.protobuf.w_2.f_2 uids_;

   static {
      PullUsersRequest defaultInstance = new PullUsersRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(PullUsersRequest.class, defaultInstance);
   }

   public PullUsersRequest() {
      this.uidsMemoizedSerializedSize = -1;
      this.uids_ = com.google.protobuf.D_2.d;
      this.source_ = "";
   }

   public static void addAllUids(PullUsersRequest message, List values) {
      com.google.protobuf.w_2.f_2 uids = message.uids_;
      // Copies the list first if it is not mutable
      if (!((com.google.protobuf.c_2) uids).a) {
         message.uids_ = GeneratedMessageLite.mutableCopy(uids);
      }

      com.google.protobuf.a_2.f(values, message.uids_);
   }

   public static PullUsersRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static void setPullMask(PullUsersRequest message, com.google.protobuf.r_2 pullMask) {
      message.getClass();
      pullMask.getClass();
      message.pullMask_ = pullMask;
      message.bitField0_ |= 1;
   }

   public static PullUsersRequest getParserDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.s();
   }

   @Override
   public final Object t(MethodToInvoke method) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new PullUsersRequest();
      case NEW_BUILDER:
         return new Builder();
      case BUILD_MESSAGE_INFO:
         return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "uids_", "pullMask_", "source_"});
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
   }
}
