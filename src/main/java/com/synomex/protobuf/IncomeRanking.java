package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class IncomeRanking extends GeneratedMessageLite<IncomeRanking, IncomeRanking.Builder> implements MessageLiteOrBuilder {
   public static final int INCOME_FIELD_NUMBER = 2;
   private static final IncomeRanking DEFAULT_INSTANCE;
   private static volatile Parser<IncomeRanking> PARSER;
   public static final int RANKING_CONTENT_FIELD_NUMBER = 1;
   public static final int TOTAL_DIAMOND_FIELD_NUMBER = 3;
   private long income_;
   private Internal.ProtobufList<UserInfoResponse3> rankingContent_;
   private long totalDiamond_;

   static {
      IncomeRanking defaultInstance = new IncomeRanking();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(IncomeRanking.class, defaultInstance);
   }

   public IncomeRanking() {
      Internal.ProtobufList<UserInfoResponse3> emptyList = (Internal.ProtobufList<UserInfoResponse3>) (Internal.ProtobufList) emptyProtobufList();
      this.rankingContent_ = emptyList;
   }

   public static IncomeRanking parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static IncomeRanking parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public final long getIncome() {
      return this.income_;
   }

   public final java.util.List<UserInfoResponse3> getRankingContentList() {
      return this.rankingContent_;
   }

   public final long getTotalDiamond() {
      return this.totalDiamond_;
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke invoke, Object arg0, Object arg1) {
      switch(invoke) {
      case NEW_MUTABLE_INSTANCE:
         return new IncomeRanking();
      case NEW_BUILDER:
         return new Builder(DEFAULT_INSTANCE);
      case BUILD_MESSAGE_INFO:
         Object[] fields = new Object[]{"rankingContent_", UserInfoResponse3.class, "income_", "totalDiamond_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u001b\u0002\u0002\u0003\u0002", fields);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         // Parser is created lazily with double-checked locking
         Parser<IncomeRanking> parser = PARSER;
         if (parser == null) {
            synchronized(IncomeRanking.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

   public static final class Builder extends GeneratedMessageLite.Builder<IncomeRanking, IncomeRanking.Builder> {
      public Builder(GeneratedMessageLite lite) {
         super((IncomeRanking) lite);
      }
   }
}
