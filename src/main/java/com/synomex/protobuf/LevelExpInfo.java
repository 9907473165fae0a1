package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LevelExpInfo extends GeneratedMessageLite<LevelExpInfo, LevelExpInfo.Builder> implements MessageLiteOrBuilder {
   public static final int CUR_USER_EXP_FIELD_NUMBER = 4;
   private static final LevelExpInfo DEFAULT_INSTANCE;
   public static final int EXP_FIELD_NUMBER = 2;
   public static final int LEVEL_FIELD_NUMBER = 1;
   public static final int NEXT_LEVEL_EXP_FIELD_NUMBER = 3;
   private static volatile com.google.protobuf.Parser<LevelExpInfo> PARSER;
   private long curUserExp_;
   private long exp_;
   private int level_;
   private long nextLevelExp_;

   static {
      LevelExpInfo instance = new LevelExpInfo();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(LevelExpInfo.class, instance);
   }

   public static LevelExpInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static LevelExpInfo parseFromByteString(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static LevelExpInfo parseFromBytes(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public final long getExp() {
      return this.exp_;
   }

   public final int getLevel() {
      return this.level_;
   }

   public final long getNextLevelExp() {
      return this.nextLevelExp_;
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke invoke, Object arg0, Object arg1) {
      switch (invoke) {
         case NEW_MUTABLE_INSTANCE:
            return new LevelExpInfo();
         case NEW_BUILDER:
            return new LevelExpInfo.Builder(DEFAULT_INSTANCE);
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"level_", "exp_", "nextLevelExp_", "curUserExp_"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004\u0002\u0002\u0003\u0002\u0004\u0002", objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            com.google.protobuf.Parser parser = PARSER;
            com.google.protobuf.Parser result = parser;
            if (parser == null) {
               synchronized (LevelExpInfo.class) {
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

   public static final class Builder extends GeneratedMessageLite.Builder<LevelExpInfo, LevelExpInfo.Builder> {
      public Builder(GeneratedMessageLite lite) {
         super((LevelExpInfo) lite);
      }
   }

    public static LevelExpInfo parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LevelExpInfo parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LevelExpInfo parseFrom(java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
}
