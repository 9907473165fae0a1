package com.synomex.protobuf;

import com.google.protobuf.GeneratedMessageLite;

public final class RoomSessionSwitch extends GeneratedMessageLite<RoomSessionSwitch, RoomSessionSwitch.Builder> implements com.google.protobuf.M_2 {
    public static final int ENABLE_FIELD_NUMBER = 3;
    private static final RoomSessionSwitch DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.U_2<RoomSessionSwitch> PARSER;
    public static final int ROOM_SESSION_FIELD_NUMBER = 1;
    public static final int UID_FIELD_NUMBER = 2;
    private int bitField0_;
    private boolean enable_;
    private LiveRoomSession roomSession_;
    private long uid_;

    public static final class Builder extends GeneratedMessageLite.a_2<RoomSessionSwitch, Builder> {
        public Builder() {
            super(RoomSessionSwitch.getDefaultInstance());
        }
    }

    static {
        RoomSessionSwitch instance = new RoomSessionSwitch();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.H(RoomSessionSwitch.class, instance);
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
        return ((Builder) DEFAULT_INSTANCE.s());
    }

    @Override
    public final Object t(GeneratedMessageLite.MethodToInvoke method) {
        switch (method) {
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "roomSession_", "uid_", "enable_"};
                RoomSessionSwitch defaultInstance = DEFAULT_INSTANCE;
                return new com.google.protobuf.Y_2(defaultInstance, "", objects);
            case NEW_MUTABLE_INSTANCE:
                return new RoomSessionSwitch();
            case NEW_BUILDER:
                return new Builder();
            case GET_PARSER:
                com.google.protobuf.U_2<RoomSessionSwitch> parser = PARSER;
                if (parser == null) {
                    Class<RoomSessionSwitch> lock = RoomSessionSwitch.class;
                    synchronized (lock) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.b_2<>(DEFAULT_INSTANCE);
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
