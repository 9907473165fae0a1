package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.M_2;
import com.google.protobuf.X_2;
import com.google.protobuf.Y_2;
import com.google.protobuf.w_2;

import java.nio.ByteBuffer;

public final class UserListResponse extends GeneratedMessageLite<UserListResponse, UserListResponse.UserListResponseBuilder> implements M_2 {
   private static volatile com.google.protobuf.U_2<UserListResponse> PARSER;
   private static final UserListResponse DEFAULT_INSTANCE = new UserListResponse();
   private int bitField0_;
   public static final int RSP_HEAD_FIELD_NUMBER = 1;
   private ResponseHead rspHead_;
   public static final int USER_INFO_FIELD_NUMBER = 2;
   // Starts out as the shared empty list.
   private w_2.g_2<UserProfile3> userInfo_ = (w_2.g_2<UserProfile3>) (w_2.g_2) X_2.d;

   public static UserListResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return F(DEFAULT_INSTANCE, data);
   }

   public static UserListResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return D(DEFAULT_INSTANCE, data);
   }

   public static UserListResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return E(DEFAULT_INSTANCE, data);
   }

   public final ResponseHead getRspHead() {
      ResponseHead rspHead = this.rspHead_;
      if (rspHead == null) {
         rspHead = ResponseHead.getDefaultInstance();
      }

      return rspHead;
   }

   public final w_2.g_2<UserProfile3> getUserInfo() {
      return this.userInfo_;
   }

   public static UserListResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   // Answers the protobuf-lite runtime's requests for this message type.
   @Override
   public final Object t(MethodToInvoke method) {
      switch(method) {
      case GET_DEFAULT_INSTANCE:
    	  return DEFAULT_INSTANCE;
      case NEW_MUTABLE_INSTANCE:
         return new UserListResponse();
      case NEW_BUILDER:
         return new UserListResponseBuilder(DEFAULT_INSTANCE);
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"bitField0_", "", "userInfo_", UserProfile3.class};
         String info = "";
         return new Y_2(DEFAULT_INSTANCE, info, objects);
      case GET_PARSER:
         com.google.protobuf.U_2<UserListResponse> parser = PARSER;
         if (parser == null) {
            synchronized(UserListResponse.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new b_2<>(DEFAULT_INSTANCE);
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
      GeneratedMessageLite.H(UserListResponse.class, DEFAULT_INSTANCE);
   }

   public static final class UserListResponseBuilder extends com.google.protobuf.GeneratedMessageLite.a_2<UserListResponse, UserListResponseBuilder> {
      public UserListResponseBuilder(GeneratedMessageLite lite) {
    	  super(lite);
      }
   }
}
