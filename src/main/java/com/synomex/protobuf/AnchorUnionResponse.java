package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.nio.ByteBuffer;

public final class AnchorUnionResponse extends GeneratedMessageLite<AnchorUnionResponse, AnchorUnionResponse.AnchorUnionResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
   private static volatile com.google.protobuf.Parser<AnchorUnionResponse> PARSER;
   private static final AnchorUnionResponse DEFAULT_INSTANCE = new AnchorUnionResponse();
   private int bitField0_;
   public static final int RSP_HEAD_FIELD_NUMBER = 1;
   private ResponseHead rspHead_;
   public static final int IS_ANCHOR_FIELD_NUMBER = 2;
   private boolean isAnchor_;
   public static final int UNION_FIELD_NUMBER = 3;
   private GuildInfo union_;
   public static final int IS_UNION_LEADER_FIELD_NUMBER = 4;
   private boolean isUnionLeader_;

   public final boolean getIsAnchor() {
      return this.isAnchor_;
   }

   public final boolean getIsUnionLeader() {
      return this.isUnionLeader_;
   }

   public static AnchorUnionResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static AnchorUnionResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static AnchorUnionResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public final ResponseHead getRspHead() {
      ResponseHead rspHead = this.rspHead_;
      if (rspHead == null) {
         rspHead = ResponseHead.getDefaultInstance();
      }

      return rspHead;
   }

   public final GuildInfo getUnion() {
      GuildInfo union = this.union_;
      if (union == null) {
         union = GuildInfo.getDefaultInstance();
      }

      return union;
   }

   public static AnchorUnionResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   // Answers the protobuf-lite runtime's requests for this message type.
   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case GET_DEFAULT_INSTANCE:
    	  return DEFAULT_INSTANCE;
      case NEW_MUTABLE_INSTANCE:
         return new AnchorUnionResponse();
      case NEW_BUILDER:
         return new AnchorUnionResponseBuilder(DEFAULT_INSTANCE);
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"bitField0_", "rspHead_", "isAnchor_", "union_", "isUnionLeader_"};
         String info = "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0009\u0002\u0007\u0003\u0009\u0004\u0007";
         return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case GET_PARSER:
         com.google.protobuf.Parser<AnchorUnionResponse> parser = PARSER;
         if (parser == null) {
            synchronized(AnchorUnionResponse.class) {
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
      GeneratedMessageLite.registerDefaultInstance(AnchorUnionResponse.class, DEFAULT_INSTANCE);
   }

   public static final class AnchorUnionResponseBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<AnchorUnionResponse, AnchorUnionResponseBuilder> {
      public AnchorUnionResponseBuilder(GeneratedMessageLite lite) {
    	 super((AnchorUnionResponse) lite);
      }
   }
}
