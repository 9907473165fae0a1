package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RefreshTokenResponse extends GeneratedMessageLite<RefreshTokenResponse, RefreshTokenResponse.Builder> implements MessageLiteOrBuilder {
   public static final int ACCESS_TOKEN_FIELD_NUMBER = 7;
   private static final RefreshTokenResponse DEFAULT_INSTANCE;
   private static volatile Parser<RefreshTokenResponse> PARSER;
   public static final int REFRESH_TOKEN_FIELD_NUMBER = 8;
   public static final int RSP_HEAD_FIELD_NUMBER = 1;
   private TokenInfo accessToken_;
   private int bitField0_;
   private TokenInfo refreshToken_;
   private ResponseHead rspHead_;

   static {
      RefreshTokenResponse defaultInstance = new RefreshTokenResponse();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(RefreshTokenResponse.class, defaultInstance);
   }

   public static RefreshTokenResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static RefreshTokenResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static RefreshTokenResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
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
      switch(invoke) {
      case NEW_MUTABLE_INSTANCE:
         return new RefreshTokenResponse();
      case NEW_BUILDER:
         return new Builder(DEFAULT_INSTANCE);
      case BUILD_MESSAGE_INFO:
         Object[] fields = new Object[]{"bitField0_", "rspHead_", "accessToken_", "refreshToken_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0008\u0003\u0000\u0000\u0000\u0001\u0009\u0007\u0009\u0008\u0009", fields);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         // Parser is created lazily with double-checked locking
         Parser<RefreshTokenResponse> parser = PARSER;
         if (parser == null) {
            synchronized(RefreshTokenResponse.class) {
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

   public static final class Builder extends GeneratedMessageLite.Builder<RefreshTokenResponse, RefreshTokenResponse.Builder> {
      public Builder(GeneratedMessageLite lite) {
         super((RefreshTokenResponse) lite);
      }
   }
}
