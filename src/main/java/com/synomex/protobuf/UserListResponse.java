package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal;

import java.nio.ByteBuffer;

public final class UserListResponse extends GeneratedMessageLite<UserListResponse, UserListResponse.UserListResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
   private static volatile com.google.protobuf.Parser<UserListResponse> PARSER;
   private static final UserListResponse DEFAULT_INSTANCE = new UserListResponse();
   private int bitField0_;
   public static final int RSP_HEAD_FIELD_NUMBER = 1;
   private ResponseHead rspHead_;
   public static final int USER_INFO_FIELD_NUMBER = 2;
   // Starts out as the shared empty list.
   private com.google.protobuf.Internal.ProtobufList<UserProfile3> userInfo_ = (com.google.protobuf.Internal.ProtobufList<UserProfile3>) (com.google.protobuf.Internal.ProtobufList) emptyProtobufList();

   public static UserListResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static UserListResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static UserListResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public final ResponseHead getRspHead() {
      ResponseHead rspHead = this.rspHead_;
      if (rspHead == null) {
         rspHead = ResponseHead.getDefaultInstance();
      }

      return rspHead;
   }

   public final com.google.protobuf.Internal.ProtobufList<UserProfile3> getUserInfo() {
      return this.userInfo_;
   }

   public static UserListResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   // Answers the protobuf-lite runtime's requests for this message type.
   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case GET_DEFAULT_INSTANCE:
    	  return DEFAULT_INSTANCE;
      case NEW_MUTABLE_INSTANCE:
         return new UserListResponse();
      case NEW_BUILDER:
         return new UserListResponseBuilder(DEFAULT_INSTANCE);
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"bitField0_", "rspHead_", "userInfo_", UserProfile3.class};
         String info = "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0009\u0002\u001b";
         return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case GET_PARSER:
         com.google.protobuf.Parser<UserListResponse> parser = PARSER;
         if (parser == null) {
            synchronized(UserListResponse.class) {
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
      GeneratedMessageLite.registerDefaultInstance(UserListResponse.class, DEFAULT_INSTANCE);
   }

   public static final class UserListResponseBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<UserListResponse, UserListResponseBuilder> {
      public UserListResponseBuilder(GeneratedMessageLite lite) {
    	  super((UserListResponse) lite);
      }
   }

    public java.util.List<UserProfile3> getUserInfoList() {
        return userInfo_;
    }
}
