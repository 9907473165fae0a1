package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class UserInfoExtResponse extends GeneratedMessageLite<UserInfoExtResponse, UserInfoExtResponse.UserInfoExtResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
   private int bitField0_;
   public static final int RSP_HEAD_FIELD_NUMBER = 1;
   private ResponseHead rspHead_;
   public static final int USER_INFO_FIELD_NUMBER = 2;
   private UserInfo userInfo_;
   public static final int EXTRA_USER_INFO_FIELD_NUMBER = 3;
   private AvatarPhotoWall extraUserInfo_;
   private static final UserInfoExtResponse DEFAULT_INSTANCE = new UserInfoExtResponse();
   private static volatile com.google.protobuf.Parser<UserInfoExtResponse> PARSER;

   public final ResponseHead getRspHead() {
      ResponseHead result = this.rspHead_;
      return result == null ? ResponseHead.getDefaultInstance() : result;
   }

   public final UserInfo getUserInfo() {
      UserInfo result = this.userInfo_;
      return result == null ? UserInfo.defaultInstance() : result;
   }

   public final AvatarPhotoWall getExtraUserInfo() {
      AvatarPhotoWall result = this.extraUserInfo_;
      return result == null ? AvatarPhotoWall.getDefaultInstance() : result;
   }

   public static UserInfoExtResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static UserInfoExtResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static UserInfoExtResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   // Answers the protobuf-lite runtime's requests for instances, builders, schema and parser.
   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new UserInfoExtResponse();
         case NEW_BUILDER:
            return new UserInfoExtResponse.UserInfoExtResponseBuilder(DEFAULT_INSTANCE);
         case BUILD_MESSAGE_INFO:
            Object[] objs = new Object[]{"bitField0_", "rspHead_", "userInfo_", "extraUserInfo_"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0009\u0002\u0009\u0003\u0009", objs);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            com.google.protobuf.Parser<UserInfoExtResponse> parser = PARSER;
            if (parser == null) {
               synchronized (UserInfoExtResponse.class) {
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
      GeneratedMessageLite.registerDefaultInstance(UserInfoExtResponse.class, DEFAULT_INSTANCE);
   }

   public static final class UserInfoExtResponseBuilder extends Builder<UserInfoExtResponse, UserInfoExtResponse.UserInfoExtResponseBuilder> {
      public UserInfoExtResponseBuilder(UserInfoExtResponse defaultInstance) {
         super(defaultInstance);
      }
   }
}
