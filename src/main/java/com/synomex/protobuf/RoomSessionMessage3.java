package com.synomex.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RoomSessionMessage3 extends GeneratedMessageLite<RoomSessionMessage3, RoomSessionMessage3.Builder> implements MessageLiteOrBuilder {
    private static final RoomSessionMessage3 DEFAULT_INSTANCE;
    private static volatile Parser<RoomSessionMessage3> PARSER = null;
    public static final int ROOM_SESSION_FIELD_NUMBER = 1;
    private int bitField0_;
    private LiveRoomSession roomSession_;

    public static final class Builder extends GeneratedMessageLite.Builder<RoomSessionMessage3, Builder> {
        public Builder() {
            super(RoomSessionMessage3.getDefaultInstance());
        }
    
        public Builder setRoomSession(LiveRoomSession value) {
            copyOnWrite();
            RoomSessionMessage3.setRoomSession(instance, value);
            return this;
        }
}

    public static RoomSessionMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setRoomSession(RoomSessionMessage3 roomSessionMessage3, LiveRoomSession liveRoomSession) {
        roomSessionMessage3.getClass();
        liveRoomSession.getClass();
        roomSessionMessage3.roomSession_ = liveRoomSession;
        roomSessionMessage3.bitField0_ |= 1;
    }

    public static RoomSessionMessage3 getSharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new RoomSessionMessage3();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[] {"bitField0_", "roomSession_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RoomSessionMessage3> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomSessionMessage3.class) {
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
        RoomSessionMessage3 roomSessionMessage3 = new RoomSessionMessage3();
        DEFAULT_INSTANCE = roomSessionMessage3;
        GeneratedMessageLite.registerDefaultInstance(RoomSessionMessage3.class, roomSessionMessage3);
    }
}
