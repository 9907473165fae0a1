package app.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapFieldLite;
import com.synomex.protobuf.LiveRoomSession;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

public final class RoomStateSnapshot extends GeneratedMessageLite<RoomStateSnapshot, RoomStateSnapshot.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
   private static final RoomStateSnapshot DEFAULT_INSTANCE;
   private static volatile com.google.protobuf.Parser<RoomStateSnapshot> PARSER;
   public static final int ROOM_LOCK_FIELD_NUMBER = 3;
   public static final int USER_IN_MIC_FIELD_NUMBER = 2;
   public static final int USER_IN_ROOM_FIELD_NUMBER = 1;
   private MapFieldLite<Long, Boolean> roomLock_ = MapFieldLite.emptyMapField();
   private MapFieldLite<Long, Boolean> userInMic_ = MapFieldLite.emptyMapField();
   private MapFieldLite<Long, LiveRoomSession> userInRoom_ = MapFieldLite.emptyMapField();

   static {
      DEFAULT_INSTANCE = new RoomStateSnapshot();
      GeneratedMessageLite.registerDefaultInstance(RoomStateSnapshot.class, DEFAULT_INSTANCE);
   }

   public static RoomStateSnapshot getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static RoomStateSnapshot parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static RoomStateSnapshot parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static RoomStateSnapshot parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public final Map<Long, Boolean> getUserInMicMap() {
      return Collections.unmodifiableMap(this.userInMic_);
   }

   public final Map<Long, LiveRoomSession> getUserInRoomMap() {
      return Collections.unmodifiableMap(this.userInRoom_);
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object arg0, Object arg1) {
      switch(invoke) {
      case NEW_MUTABLE_INSTANCE:
         return new RoomStateSnapshot();
      case NEW_BUILDER:
         return new RoomStateSnapshot.Builder(DEFAULT_INSTANCE);
      case BUILD_MESSAGE_INFO:
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0003\u0000\u0000\u0001\u0032\u0002\u0032\u0003\u0032", new Object[] {"userInRoom_", com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.INT64, 0L, com.google.protobuf.WireFormat.FieldType.MESSAGE, LiveRoomSession.getDefaultInstance()), "userInMic_", com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.INT64, 0L, com.google.protobuf.WireFormat.FieldType.BOOL, false), "roomLock_", com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.INT64, 0L, com.google.protobuf.WireFormat.FieldType.BOOL, false)});
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER: {
         // Lazily creates the shared parser with double-checked locking.
         com.google.protobuf.Parser parser = PARSER;
         if (parser == null) {
            synchronized (RoomStateSnapshot.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public static final class Builder extends GeneratedMessageLite.Builder<RoomStateSnapshot, RoomStateSnapshot.Builder> {
      public Builder(GeneratedMessageLite lite) {
         super((RoomStateSnapshot) lite);
      }
   }

   public static final class RoomLockMetadata {
      public static final com.google.protobuf.MapEntryLite<Long, Boolean> metadata;

      static {
         com.google.protobuf.WireFormat.FieldType keyType = com.google.protobuf.WireFormat.FieldType.UINT64;
         com.google.protobuf.WireFormat.FieldType valueType = com.google.protobuf.WireFormat.FieldType.BOOL;
         metadata = com.google.protobuf.MapEntryLite.newDefaultInstance(keyType, 0L, valueType, Boolean.FALSE);
      }
   }

   public static final class UserInMicMetadata {
      public static final com.google.protobuf.MapEntryLite<Long, Boolean> metadata;

      static {
         com.google.protobuf.WireFormat.FieldType keyType = com.google.protobuf.WireFormat.FieldType.UINT64;
         com.google.protobuf.WireFormat.FieldType valueType = com.google.protobuf.WireFormat.FieldType.BOOL;
         metadata = com.google.protobuf.MapEntryLite.newDefaultInstance(keyType, 0L, valueType, Boolean.FALSE);
      }
   }

   public static final class UserInRoomMetadata {
      public static final com.google.protobuf.MapEntryLite<Long, LiveRoomSession> metadata;

      static {
         com.google.protobuf.WireFormat.FieldType keyType = com.google.protobuf.WireFormat.FieldType.FIXED64;
         com.google.protobuf.WireFormat.FieldType valueType = com.google.protobuf.WireFormat.FieldType.MESSAGE;
         metadata = com.google.protobuf.MapEntryLite.newDefaultInstance(keyType, 0L, valueType, LiveRoomSession.defaultInstance());
      }
   }
}
