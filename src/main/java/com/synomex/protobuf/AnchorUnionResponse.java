package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.M_2;
import com.google.protobuf.Y_2;

import java.nio.ByteBuffer;

public final class AnchorUnionResponse extends GeneratedMessageLite<AnchorUnionResponse, AnchorUnionResponse.AnchorUnionResponseBuilder> implements M_2 {
   private static volatile com.google.protobuf.U_2<AnchorUnionResponse> PARSER;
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
      return F(DEFAULT_INSTANCE, data);
   }

   public static AnchorUnionResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return D(DEFAULT_INSTANCE, data);
   }

   public static AnchorUnionResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return E(DEFAULT_INSTANCE, data);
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
   public final Object t(MethodToInvoke method) {
      switch(method) {
      case GET_DEFAULT_INSTANCE:
    	  return DEFAULT_INSTANCE;
      case NEW_MUTABLE_INSTANCE:
         return new AnchorUnionResponse();
      case NEW_BUILDER:
         return new AnchorUnionResponseBuilder(DEFAULT_INSTANCE);
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"bitField0_", "", "isAnchor_", "union_", "isUnionLeader_"};
         String info = "";
         return new Y_2(DEFAULT_INSTANCE, info, objects);
      case GET_PARSER:
         com.google.protobuf.U_2<AnchorUnionResponse> parser = PARSER;
         if (parser == null) {
            synchronized(AnchorUnionResponse.class) {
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
      GeneratedMessageLite.H(AnchorUnionResponse.class, DEFAULT_INSTANCE);
   }

   public static final class AnchorUnionResponseBuilder extends com.google.protobuf.GeneratedMessageLite.a_2<AnchorUnionResponse, AnchorUnionResponseBuilder> {
      public AnchorUnionResponseBuilder(GeneratedMessageLite lite) {
    	 super(lite);
      }
   }
}
