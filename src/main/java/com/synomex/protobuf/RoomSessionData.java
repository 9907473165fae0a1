package com.synomex.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RoomSessionData extends GeneratedMessageLite<RoomSessionData, RoomSessionData.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int DATA_FIELD_NUMBER = 2;
    private static volatile com.google.protobuf.Parser<RoomSessionData> PARSER = null;
    public static final int ROOM_SESSION_FIELD_NUMBER = 1;
    private static final RoomSessionData DEFAULT_INSTANCE = new RoomSessionData();
    private int bitField0_;
    private SessionData data_;
    private LiveRoomSession roomSession_;

    public static final class Builder extends GeneratedMessageLite.Builder<RoomSessionData, Builder> {
        public Builder() {
            super(RoomSessionData.getDefaultInstance());
        }

        public Builder setMsg(SessionData value) {
            copyOnWrite();
            RoomSessionData.setData(instance, value);
            return this;
        }

        public Builder setRoomSession(LiveRoomSession value) {
            copyOnWrite();
            RoomSessionData.setRoomSession(instance, value);
            return this;
        }
    }

    public static RoomSessionData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(RoomSessionData.class, DEFAULT_INSTANCE);
    }

    public static void setRoomSession(RoomSessionData roomSessionData, LiveRoomSession liveRoomSession) {
        roomSessionData.getClass();
        liveRoomSession.getClass();
        roomSessionData.roomSession_ = liveRoomSession;
        roomSessionData.bitField0_ |= 1;
    }

    public static void setData(RoomSessionData roomSessionData, SessionData sessionData) {
        roomSessionData.getClass();
        roomSessionData.data_ = sessionData;
        roomSessionData.bitField0_ |= 2;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    // Answers the protobuf runtime's requests for instances, builders, schema info and the parser.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object arg0, Object arg1) {
        switch (invoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001", new Object[] {"bitField0_", "roomSession_", "data_"});
            case NEW_MUTABLE_INSTANCE:
                return new RoomSessionData();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<RoomSessionData> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomSessionData.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
