package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class LiveRoomSession extends GeneratedMessageLite<LiveRoomSession, LiveRoomSession.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final LiveRoomSession DEFAULT_INSTANCE = new LiveRoomSession();
    public static final int LIVE_SESSION_ID_FIELD_NUMBER = 3;
    public static final int LIVE_TYPE_FIELD_NUMBER = 4;
    private static volatile com.google.protobuf.Parser<LiveRoomSession> PARSER = null;
    public static final int ROOM_ID_FIELD_NUMBER = 1;
    public static final int UID_FIELD_NUMBER = 2;
    private long liveSessionId_;
    private long roomId_;
    private long uid_;
    private int liveType_ = 0;

    public static final class Builder extends GeneratedMessageLite.Builder<LiveRoomSession, Builder> {
        public Builder() {
            super(LiveRoomSession.defaultInstance());
        }

        public final void setRoomId(long roomId) {
            copyOnWrite();
            LiveRoomSession.setRoomId(instance, roomId);
        }

        public final void setUid(long uid) {
            copyOnWrite();
            LiveRoomSession.setUid(instance, uid);
        }

        public final long getRoomId() {
            return instance.getRoomId();
        }

        public final long getUid() {
            return instance.getUid();
        }

        public final long getLiveSessionId() {
            return instance.getLiveSessionId();
        }

        public final void setLiveSessionId(long liveSessionId) {
            copyOnWrite();
            LiveRoomSession.setLiveSessionId(instance, liveSessionId);
        }

        public final PbAudioCommon.LiveType getLiveType() {
            return PbAudioCommon.LiveType.forNumber(instance.getLiveTypeValue());
        }

        public final void setLiveType(PbAudioCommon.LiveType liveType) {
            copyOnWrite();
            LiveRoomSession.setLiveType(instance, liveType);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(LiveRoomSession.class, DEFAULT_INSTANCE);
    }

    // Default instance handed to new builders.
    public static LiveRoomSession defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setRoomId(LiveRoomSession session, long value) {
        session.roomId_ = value;
    }

    public static void setUid(LiveRoomSession session, long value) {
        session.uid_ = value;
    }

    public static void setLiveSessionId(LiveRoomSession session, long value) {
        session.liveSessionId_ = value;
    }

    public static void setLiveType(LiveRoomSession session, PbAudioCommon.LiveType type) {
        session.liveType_ = type.getNumber();
    }

    public static LiveRoomSession getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static LiveRoomSession parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LiveRoomSession parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final long getLiveSessionId() {
        return this.liveSessionId_;
    }

    public final int getLiveType() {
        return this.liveType_;
    }

    public final long getRoomId() {
        return this.roomId_;
    }

    public final long getUid() {
        return this.uid_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LiveRoomSession();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"roomId_", "uid_", "liveSessionId_", "liveType_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0002\u0002\u0002\u0003\u0002\u0004\u0004", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<LiveRoomSession> parser = PARSER;
                com.google.protobuf.Parser<LiveRoomSession> parser2 = parser;
                if (parser == null) {
                    synchronized (LiveRoomSession.class) {
                        com.google.protobuf.Parser<LiveRoomSession> parser3 = PARSER;
                        com.google.protobuf.Parser<LiveRoomSession> parser4 = parser3;
                        if (parser3 == null) {
                            parser4 = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser4;
                        }
                        parser2 = parser4;
                    }
                }
                return parser2;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public int getLiveTypeValue() {
        return liveType_;
    }
}
