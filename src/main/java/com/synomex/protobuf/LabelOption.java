package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class LabelOption extends GeneratedMessageLite<LabelOption, LabelOption.Builder> implements MessageLiteOrBuilder {
   public static final int DEFAULT_FIELD_NUMBER = 3;
   private static final LabelOption DEFAULT_INSTANCE;
   public static final int LABEL_FIELD_NUMBER = 1;
   private static volatile Parser<LabelOption> PARSER = null;
   public static final int VAL_FIELD_NUMBER = 2;
   private boolean default_;
   private String label_ = "";
   private int val_;

   static {
      LabelOption defaultInstance = new LabelOption();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(LabelOption.class, defaultInstance);
   }

   public static LabelOption parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static LabelOption parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static LabelOption parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public final boolean getDefault() {
      return this.default_;
   }

   public final String getLabel() {
      return this.label_;
   }

   public final int getVal() {
      return this.val_;
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke invoke, Object arg0, Object arg1) {
      switch(invoke) {
      case NEW_MUTABLE_INSTANCE:
         return new LabelOption();
      case NEW_BUILDER:
         return new Builder(DEFAULT_INSTANCE);
      case BUILD_MESSAGE_INFO:
         Object[] fields = new Object[]{"label_", "val_", "default_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0004\u0003\u0007", fields);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         // Parser is created lazily with double-checked locking
         Parser<LabelOption> parser = PARSER;
         if (parser == null) {
            synchronized(LabelOption.class) {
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

   public static final class Builder extends GeneratedMessageLite.Builder<LabelOption, LabelOption.Builder> {
      public Builder(GeneratedMessageLite lite) {
         super((LabelOption) lite);
      }
   }
}
