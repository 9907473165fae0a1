package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;

public final class EpisodeIntervalResponse extends GeneratedMessageLite<EpisodeIntervalResponse, EpisodeIntervalResponse.EpisodeIntervalResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
   private int bitField0_;
   public static final int RSP_HEAD_FIELD_NUMBER = 1;
   private ResponseHead rspHead_;
   public static final int IS_HIT_STRATEGY_FIELD_NUMBER = 2;
   private boolean isHitStrategy_;
   public static final int START_EPISODE_FIELD_NUMBER = 3;
   private int startEpisode_;
   public static final int INTERVAL_EPISODE_FIELD_NUMBER = 4;
   private int intervalEpisode_;
   private static final EpisodeIntervalResponse DEFAULT_INSTANCE = new EpisodeIntervalResponse();
   private static volatile com.google.protobuf.Parser<EpisodeIntervalResponse> PARSER;

   public final ResponseHead getRspHead() {
      ResponseHead result = this.rspHead_;
      return result == null ? ResponseHead.getDefaultInstance() : result;
   }

   public final boolean isHitStrategy() {
      return this.isHitStrategy_;
   }

   public final int getStartEpisode() {
      return this.startEpisode_;
   }

   public final int getIntervalEpisode() {
      return this.intervalEpisode_;
   }

   public static EpisodeIntervalResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static EpisodeIntervalResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static EpisodeIntervalResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static EpisodeIntervalResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   // Answers the protobuf-lite runtime's requests for instances, builders, schema and parser.
   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new EpisodeIntervalResponse();
         case NEW_BUILDER:
            return new EpisodeIntervalResponse.EpisodeIntervalResponseBuilder(DEFAULT_INSTANCE);
         case BUILD_MESSAGE_INFO:
            Object[] objs = new Object[]{"bitField0_", "rspHead_", "isHitStrategy_", "startEpisode_", "intervalEpisode_"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0009\u0002\u0007\u0003\u0004\u0004\u0004", objs);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            com.google.protobuf.Parser<EpisodeIntervalResponse> parser = PARSER;
            if (parser == null) {
               synchronized (EpisodeIntervalResponse.class) {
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
      GeneratedMessageLite.registerDefaultInstance(EpisodeIntervalResponse.class, DEFAULT_INSTANCE);
   }

   public static final class EpisodeIntervalResponseBuilder extends Builder<EpisodeIntervalResponse, EpisodeIntervalResponse.EpisodeIntervalResponseBuilder> {
      public EpisodeIntervalResponseBuilder(EpisodeIntervalResponse defaultInstance) {
         super(defaultInstance);
      }
   }
}
