package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.nio.ByteBuffer;

public final class CountDownPageInfo extends GeneratedMessageLite<CountDownPageInfo, CountDownPageInfo.Builder> implements MessageLiteOrBuilder {
   public static final int COUNT_DOWN_FIELD_NUMBER = 3;
   private static final CountDownPageInfo DEFAULT_INSTANCE;
   private static volatile com.google.protobuf.Parser<CountDownPageInfo> PARSER = null;
   public static final int TARGET_PAGE_TYPE_FIELD_NUMBER = 1;
   public static final int VIDEO_INFO_FIELD_NUMBER = 2;
   private int bitField0_;
   private int countDown_;
   private int targetPageType_;
   private VideoItem videoInfo_;

   static {
      CountDownPageInfo instance = new CountDownPageInfo();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(CountDownPageInfo.class, instance);
   }

   public static CountDownPageInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static CountDownPageInfo parseFromByteString(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static CountDownPageInfo parseFromByteBuffer(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static CountDownPageInfo parseFromBytes(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public final int getCountDown() {
      return this.countDown_;
   }

   public final int getTargetPageType() {
      return this.targetPageType_;
   }

   public final VideoItem getVideoInfo() {
      VideoItem videoInfo = this.videoInfo_;
      VideoItem result = videoInfo;
      if (videoInfo == null) {
         result = VideoItem.getDefaultInstance();
      }

      return result;
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke invoke, Object arg0, Object arg1) {
      switch (invoke) {
         case NEW_MUTABLE_INSTANCE:
            return new CountDownPageInfo();
         case NEW_BUILDER:
            return new CountDownPageInfo.Builder(DEFAULT_INSTANCE);
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"bitField0_", "targetPageType_", "videoInfo_", "countDown_"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\u0009\u0003\u0004", objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            com.google.protobuf.Parser parser = PARSER;
            com.google.protobuf.Parser result = parser;
            if (parser == null) {
               synchronized (CountDownPageInfo.class) {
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

   public static final class Builder extends GeneratedMessageLite.Builder<CountDownPageInfo, CountDownPageInfo.Builder> {
      public Builder(GeneratedMessageLite lite) {
         super((CountDownPageInfo) lite);
      }
   }

    public int getTargetPageTypeValue() {
        return targetPageType_;
    }
}
