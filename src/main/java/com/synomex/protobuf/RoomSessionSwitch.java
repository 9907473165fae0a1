package com.synomex.protobuf;

import com.google.protobuf.GeneratedMessageLite;

public final class RoomSessionSwitch extends GeneratedMessageLite<RoomSessionSwitch, RoomSessionSwitch.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int ENABLE_FIELD_NUMBER = 3;
    private static final RoomSessionSwitch DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<RoomSessionSwitch> PARSER;
    public static final int ROOM_SESSION_FIELD_NUMBER = 1;
    public static final int UID_FIELD_NUMBER = 2;
    private int bitField0_;
    private boolean enable_;
    private LiveRoomSession roomSession_;
    private long uid_;

    public static final class Builder extends GeneratedMessageLite.Builder<RoomSessionSwitch, Builder> {
        public Builder() {
            super(RoomSessionSwitch.getDefaultInstance());
        }

        public Builder setRoomSession(LiveRoomSession value) {
            copyOnWrite();
            RoomSessionSwitch.setRoomSession(instance, value);
            return this;
        }
        public Builder setEnable(boolean value) {
            copyOnWrite();
            RoomSessionSwitch.setEnable(instance, value);
            return this;
        }

        public Builder setUid(long value) {
            copyOnWrite();
            RoomSessionSwitch.setUid(instance, value);
            return this;
        }
    }

    static {
        RoomSessionSwitch instance = new RoomSessionSwitch();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(RoomSessionSwitch.class, instance);
    }

    public RoomSessionSwitch() {
    }

    public static RoomSessionSwitch getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setRoomSession(RoomSessionSwitch message, LiveRoomSession roomSession) {
        // null check
        roomSession.getClass();
        message.roomSession_ = roomSession;
        message.bitField0_ |= 1;
    }

    public static void setUid(RoomSessionSwitch message, long uid) {
        message.uid_ = uid;
    }

    public static void setEnable(RoomSessionSwitch message, boolean enable) {
        message.enable_ = enable;
    }

    public static RoomSessionSwitch defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return ((Builder) DEFAULT_INSTANCE.createBuilder());
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "roomSession_", "uid_", "enable_"};
                RoomSessionSwitch defaultInstance = DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0002\u0003\u0007", objects);
            case NEW_MUTABLE_INSTANCE:
                return new RoomSessionSwitch();
            case NEW_BUILDER:
                return new Builder();
            case GET_PARSER:
                com.google.protobuf.Parser<RoomSessionSwitch> parser = PARSER;
                if (parser == null) {
                    Class<RoomSessionSwitch> lock = RoomSessionSwitch.class;
                    synchronized (lock) {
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
