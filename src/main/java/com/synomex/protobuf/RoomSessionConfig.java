package com.synomex.protobuf;

import com.google.protobuf.GeneratedMessageLite;

public final class RoomSessionConfig extends GeneratedMessageLite<RoomSessionConfig, RoomSessionConfig.RoomSessionConfigBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final RoomSessionConfig DEFAULT_INSTANCE;
    public static final int ENABLE_FIELD_NUMBER = 2;
    private static volatile com.google.protobuf.Parser<RoomSessionConfig> PARSER = null;
    public static final int ROOM_SESSION_FIELD_NUMBER = 1;
    private int bitField0_;
    private boolean enable_;
    private LiveRoomSession roomSession_;

    static {
        RoomSessionConfig roomSessionConfig = new RoomSessionConfig();
        DEFAULT_INSTANCE = roomSessionConfig;
        GeneratedMessageLite.registerDefaultInstance(RoomSessionConfig.class, roomSessionConfig);
    }

    public static void setEnable(RoomSessionConfig roomSessionConfig, boolean enable) {
        roomSessionConfig.enable_ = enable;
    }

    public static void setRoomSession(RoomSessionConfig roomSessionConfig, LiveRoomSession liveRoomSession) {
        liveRoomSession.getClass();
        roomSessionConfig.roomSession_ = liveRoomSession;
        roomSessionConfig.bitField0_ |= 1;
    }

    public static RoomSessionConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RoomSessionConfigBuilder newBuilder() {
        return (RoomSessionConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RoomSessionConfig getSharedInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new RoomSessionConfig();
            case NEW_BUILDER:
                return new RoomSessionConfigBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0007", new Object[] {"bitField0_", "roomSession_", "enable_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RoomSessionConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    public static final class RoomSessionConfigBuilder extends GeneratedMessageLite.Builder<RoomSessionConfig, RoomSessionConfigBuilder> {
        public RoomSessionConfigBuilder() {
            super(RoomSessionConfig.DEFAULT_INSTANCE);
        }

        public RoomSessionConfigBuilder setRoomSession(LiveRoomSession value) {
            copyOnWrite();
            RoomSessionConfig.setRoomSession(instance, value);
            return this;
        }
        public RoomSessionConfigBuilder setEnable(boolean value) {
            copyOnWrite();
            RoomSessionConfig.setEnable(instance, value);
            return this;
        }
    }
}
