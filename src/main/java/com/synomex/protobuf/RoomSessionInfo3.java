package com.synomex.protobuf;

import com.google.protobuf.GeneratedMessageLite;

public final class RoomSessionInfo3 extends com.google.protobuf.GeneratedMessageLite<RoomSessionInfo3, RoomSessionInfo3.RoomSessionInfoBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final RoomSessionInfo3 DEFAULT_INSTANCE = new RoomSessionInfo3();
    private int bitField0_;
    public static final int ROOM_SESSION_FIELD_NUMBER = 1;
    private LiveRoomSession roomSession_;

    public static RoomSessionInfo3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setRoomSession(RoomSessionInfo3 message, LiveRoomSession roomSession) {
        roomSession.getClass();
        message.roomSession_ = roomSession;
        message.bitField0_ |= 1;
    }


    public static RoomSessionInfo3 getDefaultRoomSessionInfo() {
        return DEFAULT_INSTANCE;
    }

    public static RoomSessionInfo3.RoomSessionInfoBuilder newBuilder() {
        return (RoomSessionInfo3.RoomSessionInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
            case NEW_MUTABLE_INSTANCE:
                return new RoomSessionInfo3();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "roomSession_"};
                RoomSessionInfo3 instance = DEFAULT_INSTANCE;
                return newMessageInfo(instance, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", objects);
            case NEW_BUILDER:
                return new RoomSessionInfo3.RoomSessionInfoBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized(RoomSessionInfo3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
        GeneratedMessageLite.registerDefaultInstance(RoomSessionInfo3.class, DEFAULT_INSTANCE);
    }

    private static volatile com.google.protobuf.Parser<RoomSessionInfo3> PARSER;

    public static final class RoomSessionInfoBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<RoomSessionInfo3, RoomSessionInfo3.RoomSessionInfoBuilder> {
        public RoomSessionInfoBuilder() {
            super(RoomSessionInfo3.getDefaultInstance());
        }


        public RoomSessionInfoBuilder setRoomSession(LiveRoomSession value) {
            copyOnWrite();
            RoomSessionInfo3.setRoomSession(instance, value);
            return this;
        }
    }
}
