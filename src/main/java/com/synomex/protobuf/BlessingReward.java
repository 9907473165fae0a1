package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

public final class BlessingReward extends GeneratedMessageLite<BlessingReward, BlessingReward.BlessingRewardBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
   private int bitField0_;
   public static final int SEQ_ID_FIELD_NUMBER = 1;
   private long seqId_;
   public static final int SENDER_INFO_FIELD_NUMBER = 2;
   private UserProfile3 senderInfo_;
   public static final int RECEIVER_INFO_FIELD_NUMBER = 3;
   private UserProfile3 receiverInfo_;
   public static final int TYPE_FIELD_NUMBER = 5;
   private int type_;
   public static final int LEVEL_FIELD_NUMBER = 6;
   private int level_;
   public static final int BLESSINGWORD_FIELD_NUMBER = 7;
   private String blessingWord_ = "";
   public static final int REWARD_LIST_FIELD_NUMBER = 8;
   private Internal.ProtobufList<RewardItem2> rewardList_ = GeneratedMessageLite.emptyProtobufList();
   public static final int FINISHED_FIELD_NUMBER = 9;
   private boolean finished_;
   private static final BlessingReward DEFAULT_INSTANCE = new BlessingReward();
   private static volatile com.google.protobuf.Parser<BlessingReward> PARSER;

   public final long getSeqId() {
      return this.seqId_;
   }

   public final UserProfile3 getSenderInfo() {
      UserProfile3 result = this.senderInfo_;
      return result == null ? UserProfile3.getDefaultInstance() : result;
   }

   public final UserProfile3 getReceiverInfo() {
      UserProfile3 result = this.receiverInfo_;
      return result == null ? UserProfile3.getDefaultInstance() : result;
   }

   public final int getType() {
      return this.type_;
   }

   public final int getLevel() {
      return this.level_;
   }

   public final String getBlessingWord() {
      return this.blessingWord_;
   }

   public final Internal.ProtobufList<RewardItem2> getRewardList() {
      return this.rewardList_;
   }

   public final boolean isFinished() {
      return this.finished_;
   }

   public static BlessingReward parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static BlessingReward parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   // Answers the protobuf-lite runtime's requests for instances, builders, schema and parser.
   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new BlessingReward();
         case NEW_BUILDER:
            return new BlessingReward.BlessingRewardBuilder(DEFAULT_INSTANCE);
         case BUILD_MESSAGE_INFO:
            Object[] objs = new Object[]{"bitField0_", "seqId_", "senderInfo_", "receiverInfo_", "type_", "level_", "blessingWord_", "rewardList_", RewardItem2.class, "finished_"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0008\u0000\u0001\u0001\u0009\u0008\u0000\u0001\u0000\u0001\u0002\u0002\u0009\u0003\u0009\u0005\u0004\u0006\u0004\u0007\u0208\u0008\u001b\u0009\u0007", objs);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            com.google.protobuf.Parser<BlessingReward> parser = PARSER;
            if (parser == null) {
               synchronized (BlessingReward.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }
            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte) 1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
      }
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(BlessingReward.class, DEFAULT_INSTANCE);
   }

   public static final class BlessingRewardBuilder extends Builder<BlessingReward, BlessingReward.BlessingRewardBuilder> {
      public BlessingRewardBuilder(BlessingReward defaultInstance) {
         super(defaultInstance);
      }
   }

    public boolean getFinished() {
        return finished_;
    }
    public int getLevelValue() {
        return level_;
    }
    public java.util.List<RewardItem2> getRewardListList() {
        return rewardList_;
    }
    public int getTypeValue() {
        return type_;
    }
}
