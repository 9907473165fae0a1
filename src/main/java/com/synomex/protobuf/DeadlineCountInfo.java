package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DeadlineCountInfo extends GeneratedMessageLite<DeadlineCountInfo, DeadlineCountInfo.Builder> implements MessageLiteOrBuilder {
   public static final int COUNT_FIELD_NUMBER = 2;
   private static final DeadlineCountInfo DEFAULT_INSTANCE;
   public static final int DEADLINE_FIELD_NUMBER = 3;
   public static final int INFO_FIELD_NUMBER = 1;
   private static volatile com.google.protobuf.Parser<DeadlineCountInfo> PARSER = null;
   private int bitField0_;
   private long count_;
   private long deadline_;
   private GiftInfo info_;

   static {
      DeadlineCountInfo instance = new DeadlineCountInfo();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(DeadlineCountInfo.class, instance);
   }

   public static DeadlineCountInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static DeadlineCountInfo parseFromByteString(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static DeadlineCountInfo parseFromBytes(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public final long getCount() {
      return this.count_;
   }

   public final long getDeadline() {
      return this.deadline_;
   }

   public final GiftInfo getInfo() {
      GiftInfo info = this.info_;
      GiftInfo result = info;
      if (info == null) {
         result = GiftInfo.getDefaultInstance();
      }

      return result;
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke invoke, Object arg0, Object arg1) {
      switch (invoke) {
         case NEW_MUTABLE_INSTANCE:
            return new DeadlineCountInfo();
         case NEW_BUILDER:
            return new DeadlineCountInfo.Builder(DEFAULT_INSTANCE);
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"bitField0_", "info_", "count_", "deadline_"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0009\u0002\u0002\u0003\u0002", objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            com.google.protobuf.Parser parser = PARSER;
            com.google.protobuf.Parser result = parser;
            if (parser == null) {
               synchronized (DeadlineCountInfo.class) {
                  parser = PARSER;
                  result = parser;
                  if (parser == null) {
                     result = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                     PARSER = result;
                  }
               }
            }

            return result;
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
      }
   }

   public static final class Builder extends GeneratedMessageLite.Builder<DeadlineCountInfo, DeadlineCountInfo.Builder> {
      public Builder(GeneratedMessageLite lite) {
         super((DeadlineCountInfo) lite);
      }
   }
}
