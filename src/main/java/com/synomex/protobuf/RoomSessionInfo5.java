package com.synomex.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RoomSessionInfo5 extends GeneratedMessageLite<RoomSessionInfo5, RoomSessionInfo5.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<RoomSessionInfo5> PARSER;
    private int bitField0_;
    private LiveRoomSession roomSession_;
    private static final RoomSessionInfo5 DEFAULT_INSTANCE = new RoomSessionInfo5();
    public static final int ROOM_SESSION_FIELD_NUMBER = 1;

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new RoomSessionInfo5();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"bitField0_", "roomSession_"};
                RoomSessionInfo5 roomSessionInfo5 = DEFAULT_INSTANCE;
                return newMessageInfo(roomSessionInfo5, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RoomSessionInfo5> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomSessionInfo5.class) {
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
        GeneratedMessageLite.registerDefaultInstance(RoomSessionInfo5.class, DEFAULT_INSTANCE);
    }

    public static RoomSessionInfo5 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setRoomSession(RoomSessionInfo5 roomSessionInfo5, LiveRoomSession value) {
        roomSessionInfo5.getClass();
        value.getClass();
        roomSessionInfo5.roomSession_ = value;
        roomSessionInfo5.bitField0_ |= 1;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RoomSessionInfo5, Builder> {
        public Builder() {
            super(RoomSessionInfo5.getDefaultInstance());
        }

        public Builder setRoomSession(LiveRoomSession value) {
            copyOnWrite();
            RoomSessionInfo5.setRoomSession(instance, value);
            return this;
        }
    }

    public static RoomSessionInfo5 getEmptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
}
