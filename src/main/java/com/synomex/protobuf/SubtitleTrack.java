package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SubtitleTrack extends GeneratedMessageLite<SubtitleTrack, SubtitleTrack.SubtitleTrackBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
   private static volatile com.google.protobuf.Parser<SubtitleTrack> PARSER;
   private static final SubtitleTrack DEFAULT_INSTANCE = new SubtitleTrack();
   public static final int LANG_FIELD_NUMBER = 1;
   private String lang_ = "";
   public static final int CAPTION_FIELD_NUMBER = 2;
   private String caption_ = "";
   public static final int TITLE_FIELD_NUMBER = 3;
   private String title_ = "";
   public static final int IS_DEFAULT_FIELD_NUMBER = 4;
   private boolean isDefault_;

   public final boolean getIsDefault() {
      return this.isDefault_;
   }

   public static SubtitleTrack parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static SubtitleTrack parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public final String getLang() {
      return this.lang_;
   }

   public final String getCaption() {
      return this.caption_;
   }

   public final String getTitle() {
      return this.title_;
   }

   // Answers the protobuf-lite runtime's requests for this message type.
   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case GET_DEFAULT_INSTANCE:
    	  return DEFAULT_INSTANCE;
      case NEW_MUTABLE_INSTANCE:
         return new SubtitleTrack();
      case NEW_BUILDER:
         return new SubtitleTrackBuilder(DEFAULT_INSTANCE);
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"lang_", "caption_", "title_", "isDefault_"};
         String info = "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0007";
         return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case GET_PARSER:
         com.google.protobuf.Parser<SubtitleTrack> parser = PARSER;
         if (parser == null) {
            synchronized(SubtitleTrack.class) {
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
      GeneratedMessageLite.registerDefaultInstance(SubtitleTrack.class, DEFAULT_INSTANCE);
   }

   public static final class SubtitleTrackBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<SubtitleTrack, SubtitleTrackBuilder> {
      public SubtitleTrackBuilder(GeneratedMessageLite lite) {
    	  super((SubtitleTrack) lite);
      }
   }
}
