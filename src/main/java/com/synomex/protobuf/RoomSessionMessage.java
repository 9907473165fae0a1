package com.synomex.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class RoomSessionMessage extends GeneratedMessageLite<RoomSessionMessage, RoomSessionMessage.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final RoomSessionMessage DEFAULT_INSTANCE;
    private static volatile Parser<RoomSessionMessage> PARSER;
    public static final int ROOM_SESSION_FIELD_NUMBER = 1;
    private int bitField0_;
    private LiveRoomSession roomSession_;

    public static RoomSessionMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setRoomSession(RoomSessionMessage roomSessionMessage, LiveRoomSession liveRoomSession) {
        roomSessionMessage.getClass();
        liveRoomSession.getClass();
        roomSessionMessage.roomSession_ = liveRoomSession;
        roomSessionMessage.bitField0_ |= 1;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new RoomSessionMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[] {"bitField0_", "roomSession_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RoomSessionMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomSessionMessage.class) {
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

    static {
        RoomSessionMessage roomSessionMessage = new RoomSessionMessage();
        DEFAULT_INSTANCE = roomSessionMessage;
        GeneratedMessageLite.registerDefaultInstance(RoomSessionMessage.class, roomSessionMessage);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RoomSessionMessage, Builder> {
        public Builder() {
            super(RoomSessionMessage.getDefaultInstance());
        }

        public Builder setRoomSession(LiveRoomSession value) {
            copyOnWrite();
            RoomSessionMessage.setRoomSession(instance, value);
            return this;
        }
    }
}
