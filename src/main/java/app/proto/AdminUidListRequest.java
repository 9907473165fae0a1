package app.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AdminUidListRequest extends GeneratedMessageLite<AdminUidListRequest, AdminUidListRequest.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
   public static final int ADMIN_UID_FIELD_NUMBER = 2;
   public static final int ADMIN_UID_LIST_FIELD_NUMBER = 1;
   private static final AdminUidListRequest DEFAULT_INSTANCE;
   public static final int OPT_TYPE_FIELD_NUMBER = 3;
   private static volatile Parser<AdminUidListRequest> PARSER;
   private long adminUid_;
   private com.google.protobuf.Internal.LongList adminUidList_;
   private int adminUidListMemoizedSerializedSize;
   private int optType_;

   static {
      AdminUidListRequest defaultInstance = new AdminUidListRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(AdminUidListRequest.class, defaultInstance);
   }

   public AdminUidListRequest() {
      this.adminUidListMemoizedSerializedSize = -1;
      this.adminUidList_ = emptyLongList();
   }

   public static AdminUidListRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static AdminUidListRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public final long getAdminUid() {
      return this.adminUid_;
   }

   public final com.google.protobuf.Internal.LongList getAdminUidList() {
      return this.adminUidList_;
   }

   public final int getOptType() {
      return this.optType_;
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new AdminUidListRequest();
      case NEW_BUILDER:
         return new Builder(DEFAULT_INSTANCE);
      case BUILD_MESSAGE_INFO:
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0025\u0002\u0002\u0003\u0004", new Object[] {"adminUidList_", "adminUid_", "optType_"});
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER: {
         // Lazily creates the shared parser
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(AdminUidListRequest.class) {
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

   public static final class Builder extends GeneratedMessageLite.Builder<AdminUidListRequest, Builder> {
      public Builder(GeneratedMessageLite defaultInstance) {
         super((AdminUidListRequest) defaultInstance);
      }
   }

    public java.util.List<Long> getAdminUidListList() {
        return adminUidList_;
    }
}
