package app.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat$FieldType;
import com.synomex.protobuf.LiveRoomSession;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

public final class RoomStateSnapshot extends GeneratedMessageLite<RoomStateSnapshot, RoomStateSnapshot.Builder> implements com.google.protobuf.M_2 {
   private static final RoomStateSnapshot DEFAULT_INSTANCE;
   private static volatile com.google.protobuf.U_2<RoomStateSnapshot> PARSER;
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
   public final Object t(GeneratedMessageLite.MethodToInvoke invoke) {
      switch(invoke) {
      case NEW_MUTABLE_INSTANCE:
         return new RoomStateSnapshot();
      case NEW_BUILDER:
         return new RoomStateSnapshot.Builder(DEFAULT_INSTANCE);
      case BUILD_MESSAGE_INFO:
         return new com.google.protobuf.Y_2(DEFAULT_INSTANCE, "", new Object[]{"userInRoom_", RoomStateSnapshot.UserInRoomMetadata.metadata, "", RoomStateSnapshot.UserInMicMetadata.metadata, "roomLock_", RoomStateSnapshot.RoomLockMetadata.metadata});
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER: {
         // Lazily creates the shared parser with double-checked locking.
         com.google.protobuf.U_2 parser = PARSER;
         if (parser == null) {
            synchronized (RoomStateSnapshot.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.b_2<>(DEFAULT_INSTANCE);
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

   public static final class Builder extends GeneratedMessageLite.a_2<RoomStateSnapshot, RoomStateSnapshot.Builder> {
      public Builder(GeneratedMessageLite lite) {
         super(lite);
      }
   }

   public static final class RoomLockMetadata {
      public static final com.google.protobuf.F_2<Long, Boolean> metadata;

      static {
         WireFormat$FieldType keyType = WireFormat$FieldType.UINT64;
         WireFormat$FieldType valueType = WireFormat$FieldType.BOOL;
         metadata = new com.google.protobuf.F_2<>(keyType, 0L, valueType, Boolean.FALSE);
      }
   }

   public static final class UserInMicMetadata {
      public static final com.google.protobuf.F_2<Long, Boolean> metadata;

      static {
         WireFormat$FieldType keyType = WireFormat$FieldType.UINT64;
         WireFormat$FieldType valueType = WireFormat$FieldType.BOOL;
         metadata = new com.google.protobuf.F_2<>(keyType, 0L, valueType, Boolean.FALSE);
      }
   }

   public static final class UserInRoomMetadata {
      public static final com.google.protobuf.F_2<Long, LiveRoomSession> metadata;

      static {
         WireFormat$FieldType keyType = WireFormat$FieldType.FIXED64;
         WireFormat$FieldType valueType = WireFormat$FieldType.MESSAGE;
         metadata = new com.google.protobuf.F_2<>(keyType, 0L, valueType, LiveRoomSession.defaultInstance());
      }
   }
}
