package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;

public final class GiftMessage extends GeneratedMessageLite<GiftMessage, GiftMessage.GiftMessageBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
   private int bitField0_;
   public static final int ID_FIELD_NUMBER = 1;
   private String id_ = "";
   public static final int SENDER_UID_FIELD_NUMBER = 2;
   private long senderUid_;
   public static final int RECEIVER_UID_FIELD_NUMBER = 3;
   private long receiverUid_;
   public static final int GIFT_FIELD_NUMBER = 4;
   private GiftInfo gift_;
   private static final GiftMessage DEFAULT_INSTANCE = new GiftMessage();
   private static volatile com.google.protobuf.Parser<GiftMessage> PARSER;

   public final String getId() {
      return this.id_;
   }

   public final long getSenderUid() {
      return this.senderUid_;
   }

   public final long getReceiverUid() {
      return this.receiverUid_;
   }

   public final GiftInfo getGift() {
      GiftInfo result = this.gift_;
      return result == null ? GiftInfo.getDefaultInstance() : result;
   }

   public static GiftMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static GiftMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static GiftMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   // Answers the protobuf-lite runtime's requests for instances, builders, schema and parser.
   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new GiftMessage();
         case NEW_BUILDER:
            return new GiftMessage.GiftMessageBuilder(DEFAULT_INSTANCE);
         case BUILD_MESSAGE_INFO:
            Object[] objs = new Object[]{"bitField0_", "id_", "senderUid_", "receiverUid_", "gift_"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0002\u0003\u0002\u0004\u0009", objs);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            com.google.protobuf.Parser<GiftMessage> parser = PARSER;
            if (parser == null) {
               synchronized (GiftMessage.class) {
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
      GeneratedMessageLite.registerDefaultInstance(GiftMessage.class, DEFAULT_INSTANCE);
   }

   public static final class GiftMessageBuilder extends Builder<GiftMessage, GiftMessage.GiftMessageBuilder> {
      public GiftMessageBuilder(GiftMessage defaultInstance) {
         super(defaultInstance);
      }
   }
}
