package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RoomSessionInfo extends GeneratedMessageLite<RoomSessionInfo, RoomSessionInfo.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final RoomSessionInfo DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<RoomSessionInfo> PARSER = null;
    public static final int ROOM_SESSION_FIELD_NUMBER = 1;
    public static final int USER_INFO_FIELD_NUMBER = 2;
    private int bitField0_;
    private LiveRoomSession roomSession_;
    private UserProfile3 userInfo_;

    public static final class Builder extends GeneratedMessageLite.Builder<RoomSessionInfo, Builder> {
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super((RoomSessionInfo) generatedMessageLite);
        }
    }

    static {
        RoomSessionInfo roomSessionInfo = new RoomSessionInfo();
        DEFAULT_INSTANCE = roomSessionInfo;
        GeneratedMessageLite.registerDefaultInstance(RoomSessionInfo.class, roomSessionInfo);
    }

    public static RoomSessionInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static RoomSessionInfo parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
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
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new RoomSessionInfo();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0009\u0002\u0009", new Object[] {"bitField0_", "roomSession_", "userInfo_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<RoomSessionInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomSessionInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
