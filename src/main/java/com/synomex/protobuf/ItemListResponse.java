package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ItemListResponse extends GeneratedMessageLite<ItemListResponse, ItemListResponse.ItemListResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
   private int bitField0_;
   public static final int RSP_HEAD_FIELD_NUMBER = 1;
   private ResponseHead rspHead_;
   public static final int ITEMS_FIELD_NUMBER = 2;
   private Internal.ProtobufList<GameRewardInfo> items_ = GeneratedMessageLite.emptyProtobufList();
   private static final ItemListResponse DEFAULT_INSTANCE = new ItemListResponse();
   private static volatile com.google.protobuf.Parser<ItemListResponse> PARSER;

   public final ResponseHead getRspHead() {
      ResponseHead result = this.rspHead_;
      return result == null ? ResponseHead.getDefaultInstance() : result;
   }

   public final Internal.ProtobufList<GameRewardInfo> getItemsList() {
      return this.items_;
   }

   public static ItemListResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static ItemListResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ItemListResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   // Answers the protobuf-lite runtime's requests for instances, builders, schema and parser.
   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new ItemListResponse();
         case NEW_BUILDER:
            return new ItemListResponse.ItemListResponseBuilder(DEFAULT_INSTANCE);
         case BUILD_MESSAGE_INFO:
            Object[] objs = new Object[]{"bitField0_", "rspHead_", "items_", GameRewardInfo.class};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0009\u0002\u001b", objs);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            com.google.protobuf.Parser<ItemListResponse> parser = PARSER;
            if (parser == null) {
               synchronized (ItemListResponse.class) {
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
      GeneratedMessageLite.registerDefaultInstance(ItemListResponse.class, DEFAULT_INSTANCE);
   }

   public static final class ItemListResponseBuilder extends Builder<ItemListResponse, ItemListResponse.ItemListResponseBuilder> {
      public ItemListResponseBuilder(ItemListResponse defaultInstance) {
         super(defaultInstance);
      }
   }
}
