package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class UserInfoMessage3 extends GeneratedMessageLite<UserInfoMessage3, UserInfoMessage3.UserInfoMessageBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
   private int bitField0_;
   public static final int USER_INFO_FIELD_NUMBER = 1;
   private UserProfile3 userInfo_;
   private static final UserInfoMessage3 DEFAULT_INSTANCE = new UserInfoMessage3();
   private static volatile com.google.protobuf.Parser<UserInfoMessage3> PARSER;

   public final UserProfile3 getUserInfo() {
      UserProfile3 result = this.userInfo_;
      return result == null ? UserProfile3.getDefaultInstance() : result;
   }

   public static UserInfoMessage3 parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static UserInfoMessage3 parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   // Answers the protobuf-lite runtime's requests for instances, builders, schema and parser.
   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new UserInfoMessage3();
         case NEW_BUILDER:
            return new UserInfoMessage3.UserInfoMessageBuilder(DEFAULT_INSTANCE);
         case BUILD_MESSAGE_INFO:
            Object[] objs = new Object[]{"bitField0_", "userInfo_"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0009", objs);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            com.google.protobuf.Parser<UserInfoMessage3> parser = PARSER;
            if (parser == null) {
               synchronized (UserInfoMessage3.class) {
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
      GeneratedMessageLite.registerDefaultInstance(UserInfoMessage3.class, DEFAULT_INSTANCE);
   }

   public static final class UserInfoMessageBuilder extends Builder<UserInfoMessage3, UserInfoMessage3.UserInfoMessageBuilder> {
      public UserInfoMessageBuilder(UserInfoMessage3 defaultInstance) {
         super(defaultInstance);
      }
   }
}
