package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.M_2;
import com.google.protobuf.U_2;
import com.google.protobuf.Y_2;

public final class RoomSessionInfo extends GeneratedMessageLite<RoomSessionInfo, RoomSessionInfo.Builder> implements M_2 {
    private static final RoomSessionInfo DEFAULT_INSTANCE;
    private static volatile U_2<RoomSessionInfo> PARSER = null;
    public static final int ROOM_SESSION_FIELD_NUMBER = 1;
    public static final int USER_INFO_FIELD_NUMBER = 2;
    private int bitField0_;
    private LiveRoomSession roomSession_;
    private UserProfile3 userInfo_;

    public static final class Builder extends GeneratedMessageLite.a_2<RoomSessionInfo, Builder> {
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super(generatedMessageLite);
        }
    }

    static {
        RoomSessionInfo roomSessionInfo = new RoomSessionInfo();
        DEFAULT_INSTANCE = roomSessionInfo;
        GeneratedMessageLite.H(RoomSessionInfo.class, roomSessionInfo);
    }

    public static RoomSessionInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.D(DEFAULT_INSTANCE, byteString);
    }

    public static RoomSessionInfo parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.F(DEFAULT_INSTANCE, bArr);
    }

    public final LiveRoomSession getRoomSession() {
        LiveRoomSession liveRoomSession = this.roomSession_;
        return liveRoomSession == null ? LiveRoomSession.defaultInstance() : liveRoomSession;
    }

    public final UserProfile3 getUserInfo() {
        UserProfile3 userProfile3 = this.userInfo_;
        return userProfile3 == null ? UserProfile3.getDefaultInstance() : userProfile3;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object t(MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new RoomSessionInfo();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return new Y_2(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "roomSession_", "userInfo_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                U_2<RoomSessionInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomSessionInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new b_2<>(DEFAULT_INSTANCE);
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
}
