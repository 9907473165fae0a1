package com.synomex.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.M_2;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.U_2;

public final class RoomLockInfo extends GeneratedMessageLite<RoomLockInfo, RoomLockInfo.Builder> implements M_2 {
    private static final RoomLockInfo DEFAULT_INSTANCE;
    public static final int LOCK_FIELD_NUMBER = 2;
    private static volatile U_2<RoomLockInfo> PARSER = null;
    public static final int PASSWD_FIELD_NUMBER = 3;
    public static final int ROOM_SESSION_FIELD_NUMBER = 1;
    private int bitField0_;
    private boolean lock_;
    private String passwd_ = "";
    private LiveRoomSession roomSession_;

    public static final class Builder extends GeneratedMessageLite.Builder<RoomLockInfo, Builder> {
        public Builder() {
            super(RoomLockInfo.getDefaultInstance());
        }
    }

    static {
        RoomLockInfo instance = new RoomLockInfo();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(RoomLockInfo.class, instance);
    }

    public static RoomLockInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.s();
    }

    // Answers the protobuf runtime's requests for instances, builders, schema and parser.
    @Override
    public final Object t(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RoomLockInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "roomSession_", "lock_", "passwd_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                U_2<RoomLockInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomLockInfo.class) {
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

    public static void setRoomSession(RoomLockInfo roomLockInfo, LiveRoomSession roomSession) {
        roomLockInfo.getClass();
        roomSession.getClass();
        roomLockInfo.roomSession_ = roomSession;
        roomLockInfo.bitField0_ |= 1;

    }

    public static void setLock(RoomLockInfo roomLockInfo, boolean value) {
        roomLockInfo.lock_ = value;
    }

    public static void setPasswd(RoomLockInfo roomLockInfo, String value) {

        roomLockInfo.getClass();
        value.getClass();
        roomLockInfo.passwd_ = value;

    }
}
