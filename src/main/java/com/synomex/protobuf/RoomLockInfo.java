package com.synomex.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RoomLockInfo extends GeneratedMessageLite<RoomLockInfo, RoomLockInfo.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final RoomLockInfo DEFAULT_INSTANCE;
    public static final int LOCK_FIELD_NUMBER = 2;
    private static volatile com.google.protobuf.Parser<RoomLockInfo> PARSER = null;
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

        public Builder setRoomSession(LiveRoomSession value) {
            copyOnWrite();
            RoomLockInfo.setRoomSession(instance, value);
            return this;
        }

        public Builder setPasswd(String value) {
            copyOnWrite();
            RoomLockInfo.setPasswd(instance, value);
            return this;
        }

        public Builder setLock(boolean value) {
            copyOnWrite();
            RoomLockInfo.setLock(instance, value);
            return this;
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
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    // Answers the protobuf runtime's requests for instances, builders, schema and parser.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RoomLockInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0007\u0003\u0208", new Object[] {"bitField0_", "roomSession_", "lock_", "passwd_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<RoomLockInfo> parser = PARSER;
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
