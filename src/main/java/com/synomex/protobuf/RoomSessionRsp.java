package com.synomex.protobuf;

import com.google.protobuf.GeneratedMessageLite;

public final class RoomSessionRsp extends
        GeneratedMessageLite<
                RoomSessionRsp, RoomSessionRsp.RoomSessionRspBuilder>
        implements com.google.protobuf.MessageLiteOrBuilder {
    private static final RoomSessionRsp DEFAULT_INSTANCE;
    public static final int ROOM_SESSION_FIELD_NUMBER = 1;
    private LiveRoomSession roomSession_;

    public RoomSessionRsp() {
    }

    private int bitField0_;

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new RoomSessionRsp();
            }
            case NEW_BUILDER: {
                return new RoomSessionRspBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "roomSession_",
                };
                String info = "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Lazily creates the shared parser with double-checked locking.
                com.google.protobuf.Parser<RoomSessionRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomSessionRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<RoomSessionRsp>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static void setRoomSession(RoomSessionRsp message, LiveRoomSession roomSession) {
        // Neither argument may be null.
        message.getClass();
        roomSession.getClass();
        message.roomSession_ = roomSession;
        message.bitField0_ |= 0x00000001;
    }

    public static RoomSessionRsp newDefaultMessage() {
        return DEFAULT_INSTANCE;
    }

    public static RoomSessionRspBuilder newBuilder() {
        return (RoomSessionRspBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RoomSessionRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class RoomSessionRspBuilder extends
            GeneratedMessageLite.Builder<
                    RoomSessionRsp, RoomSessionRspBuilder> {
        public RoomSessionRspBuilder() {
            super(RoomSessionRsp.getDefaultInstance());
        }


        public RoomSessionRspBuilder setRoomSession(LiveRoomSession value) {
            copyOnWrite();
            RoomSessionRsp.setRoomSession(instance, value);
            return this;
        }
    }

    static {
        DEFAULT_INSTANCE = new RoomSessionRsp();
        GeneratedMessageLite.registerDefaultInstance(RoomSessionRsp.class, DEFAULT_INSTANCE);
    }

    private static volatile com.google.protobuf.Parser<RoomSessionRsp> PARSER;
}
