package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RoomInvite extends GeneratedMessageLite<RoomInvite, RoomInvite.Builder> implements MessageLiteOrBuilder {
   public static final int BLESSINGWORD_FIELD_NUMBER = 6;
   private static final RoomInvite DEFAULT_INSTANCE;
   public static final int JOIN_TYPE_FIELD_NUMBER = 7;
   public static final int LEVEL_FIELD_NUMBER = 5;
   public static final int OPENINGTIME_FIELD_NUMBER = 12;
   private static volatile Parser<RoomInvite> PARSER = null;
   public static final int PRESENTER_FIELD_NUMBER = 13;
   public static final int RANK_FIELD_NUMBER = 3;
   public static final int ROOM_SESSION_FIELD_NUMBER = 1;
   public static final int SEND_INFO_FIELD_NUMBER = 8;
   public static final int SEQ_ID_FIELD_NUMBER = 2;
   public static final int STATUS_FIELD_NUMBER = 11;
   public static final int TIMELEFT_FIELD_NUMBER = 9;
   public static final int TTL_FIELD_NUMBER = 10;
   public static final int TYPE_FIELD_NUMBER = 4;
   private int bitField0_;
   private int joinType_;
   private int level_;
   private long openingTime_;
   private UserProfile3 presenter_;
   private int rank_;
   private LiveRoomSession roomSession_;
   private UserProfile3 sendInfo_;
   private long seqId_;
   private int status_;
   private long timeLeft_;
   private long ttl_;
   private int type_;
   private String blessingWord_ = "";

   static {
      RoomInvite defaultInstance = new RoomInvite();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(RoomInvite.class, defaultInstance);
   }

   public static RoomInvite parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static RoomInvite parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public final String getBlessingWord() {
      return this.blessingWord_;
   }

   public final int getJoinType() {
      return this.joinType_;
   }

   public final int getLevel() {
      return this.level_;
   }

   public final long getOpeningTime() {
      return this.openingTime_;
   }

   public final UserProfile3 getPresenter() {
      UserProfile3 presenter = this.presenter_;
      UserProfile3 result = presenter;
      if (presenter == null) {
         result = UserProfile3.getDefaultInstance();
      }

      return result;
   }

   public final int getRank() {
      return this.rank_;
   }

   public final LiveRoomSession getRoomSession() {
      LiveRoomSession roomSession = this.roomSession_;
      LiveRoomSession result = roomSession;
      if (roomSession == null) {
         result = LiveRoomSession.defaultInstance();
      }

      return result;
   }

   public final UserProfile3 getSendInfo() {
      UserProfile3 sendInfo = this.sendInfo_;
      UserProfile3 result = sendInfo;
      if (sendInfo == null) {
         result = UserProfile3.getDefaultInstance();
      }

      return result;
   }

   public final long getSeqId() {
      return this.seqId_;
   }

   public final int getStatus() {
      return this.status_;
   }

   public final long getTimeLeft() {
      return this.timeLeft_;
   }

   public final long getTtl() {
      return this.ttl_;
   }

   public final int getType() {
      return this.type_;
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke invoke, Object arg0, Object arg1) {
      switch(invoke) {
      case NEW_MUTABLE_INSTANCE:
         return new RoomInvite();
      case NEW_BUILDER:
         return new Builder(DEFAULT_INSTANCE);
      case BUILD_MESSAGE_INFO:
         Object[] fields = new Object[]{"bitField0_", "roomSession_", "seqId_", "rank_", "type_", "level_", "blessingWord_", "joinType_", "sendInfo_", "timeLeft_", "ttl_", "status_", "openingTime_", "presenter_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\r\u0000\u0001\u0001\r\r\u0000\u0000\u0000\u0001\u0009\u0002\u0002\u0003\u0004\u0004\u0004\u0005\u0004\u0006\u0208\u0007\u0004\u0008\u0009\u0009\u0002\n\u0002\u000b\u0004\u000c\u0002\r\u0009", fields);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         // Parser is created lazily with double-checked locking
         Parser<RoomInvite> parser = PARSER;
         if (parser == null) {
            synchronized(RoomInvite.class) {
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

   public static final class Builder extends GeneratedMessageLite.Builder<RoomInvite, RoomInvite.Builder> {
      public Builder(GeneratedMessageLite lite) {
         super((RoomInvite) lite);
      }
   }

    public int getJoinTypeValue() {
        return joinType_;
    }
    public int getLevelValue() {
        return level_;
    }
    public int getStatusValue() {
        return status_;
    }
    public int getTypeValue() {
        return type_;
    }
}
