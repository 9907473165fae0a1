package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.nio.ByteBuffer;

public final class ResponseWrapper extends GeneratedMessageLite<ResponseWrapper, ResponseWrapper.Builder> implements MessageLiteOrBuilder {
   private static final ResponseWrapper DEFAULT_INSTANCE;
   private static volatile com.google.protobuf.Parser<ResponseWrapper> PARSER = null;
   public static final int RSP_HEAD_FIELD_NUMBER = 1;
   private int bitField0_;
   private ResponseHead rspHead_;

   static {
      ResponseWrapper instance = new ResponseWrapper();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(ResponseWrapper.class, instance);
   }

   public static ResponseWrapper getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static ResponseWrapper parseFromByteString(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ResponseWrapper parseFromByteBuffer(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ResponseWrapper parseFromBytes(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public final ResponseHead getRspHead() {
      ResponseHead rspHead = this.rspHead_;
      ResponseHead result = rspHead;
      if (rspHead == null) {
         result = ResponseHead.getDefaultInstance();
      }

      return result;
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke invoke, Object arg0, Object arg1) {
      switch (invoke) {
         case NEW_MUTABLE_INSTANCE:
            return new ResponseWrapper();
         case NEW_BUILDER:
            return new ResponseWrapper.Builder(DEFAULT_INSTANCE);
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"bitField0_", "rspHead_"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0009", objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            com.google.protobuf.Parser parser = PARSER;
            com.google.protobuf.Parser result = parser;
            if (parser == null) {
               synchronized (ResponseWrapper.class) {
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

   public static final class Builder extends GeneratedMessageLite.Builder<ResponseWrapper, ResponseWrapper.Builder> {
      public Builder(GeneratedMessageLite lite) {
         super((ResponseWrapper) lite);
      }
   }
}
