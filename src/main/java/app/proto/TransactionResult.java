package app.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TransactionResult extends GeneratedMessageLite<app.proto.TransactionResult, app.proto.TransactionResult.Builder> implements MessageLiteOrBuilder {

   private static final app.proto.TransactionResult DEFAULT_INSTANCE;
   public static final int BALANCE_FIELD_NUMBER = 6;
   public static final int BALANCE_TYPE_FIELD_NUMBER = 13;
   public static final int CHANNEL_ID_FIELD_NUMBER = 14;
   public static final int CODE_FIELD_NUMBER = 1;
   public static final int DOLLARS_PRICE_FIELD_NUMBER = 8;
   public static final int ERR_MSG_FIELD_NUMBER = 2;
   public static final int LIMIT_BALANCE_FIELD_NUMBER = 12;
   public static final int NEW_BALANCE_FIELD_NUMBER = 11;
   private static volatile Parser<app.proto.TransactionResult> PARSER;
   public static final int QUANTITY_FIELD_NUMBER = 5;
   public static final int RANK_FIELD_NUMBER = 10;
   public static final int THIRD_TRANSACTION_ID_FIELD_NUMBER = 4;
   public static final int TRANSACTION_RENEW_FIELD_NUMBER = 9;
   public static final int TS_FIELD_NUMBER = 7;
   public static final int WAKA_ORDER_ID_FIELD_NUMBER = 3;
   private int balanceType_;
   private long balance_;
   private int code_;
   private float dollarsPrice_;
   private String errMsg_ = "";
   private long limitBalance_;
   private double newBalance_;
   private int quantity_;
   private int rank_;
   private String thirdTransactionId_ = "";
   private boolean transactionRenew_;
   private long ts_;
   private String wakaOrderId_ = "";
   private String channelId_ = "";


   public static app.proto.TransactionResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
         DEFAULT_INSTANCE,
         data
      );
   }

   public static app.proto.TransactionResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public final long getBalance() {
      return this.balance_;
   }

   public final int getCode() {
      return this.code_;
   }

   public final float getDollarsPrice() {
      return this.dollarsPrice_;
   }

   public final String getErrMsg() {
      return this.errMsg_;
   }

   public final int getQuantity() {
      return this.quantity_;
   }

   public final int getRank() {
      return this.rank_;
   }

   public final String getThirdTransactionId() {
      return this.thirdTransactionId_;
   }

   public final boolean isTransactionRenew() {
      return this.transactionRenew_;
   }

   public final long getTs() {
      return this.ts_;
   }

   public final String getWakaOrderId() {
      return this.wakaOrderId_;
   }

   // Dispatches the per-message operations requested by the protobuf-lite runtime.
   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
      case NEW_MUTABLE_INSTANCE:
         return new app.proto.TransactionResult();
      case NEW_BUILDER:
         return new app.proto.TransactionResult.Builder(DEFAULT_INSTANCE);
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"code_", "errMsg_", "wakaOrderId_", "thirdTransactionId_", "quantity_", "balance_", "ts_", "dollarsPrice_", "transactionRenew_", "rank_", "newBalance_", "limitBalance_", "balanceType_", "channelId_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000e\u0000\u0000\u0001\u000e\u000e\u0000\u0000\u0000\u0001\u0004\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0004\u0006\u0002\u0007\u0002\u0008\u0001\u0009\u0007\n\u0004\u000b\u0000\u000c\u0002\r\u0004\u000e\u0208", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<app.proto.TransactionResult> parser = PARSER;
         if (parser == null) {
            synchronized (app.proto.TransactionResult.class) {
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
      app.proto.TransactionResult instance = new app.proto.TransactionResult();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(app.proto.TransactionResult.class, instance);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<app.proto.TransactionResult, app.proto.TransactionResult.Builder> {

      public Builder(app.proto.TransactionResult defaultInstance) {
         super(defaultInstance);
      }
   }

    public boolean getTransactionRenew() {
        return transactionRenew_;
    }
}
