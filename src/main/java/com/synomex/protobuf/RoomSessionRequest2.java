package com.synomex.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RoomSessionRequest2 extends GeneratedMessageLite<RoomSessionRequest2, RoomSessionRequest2.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<RoomSessionRequest2> PARSER;
    public static final int ROOM_SESSION_FIELD_NUMBER = 1;
    private int bitField0_;
    private LiveRoomSession roomSession_;
    private static final RoomSessionRequest2 DEFAULT_INSTANCE = new RoomSessionRequest2();

    public static void setRoomSession(RoomSessionRequest2 message, LiveRoomSession roomSession) {
        roomSession.getClass();
        message.roomSession_ = roomSession;
        message.bitField0_ |= 1;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RoomSessionRequest2 parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (RoomSessionRequest2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    // Dispatch for the reflective operations protobuf-lite performs on messages.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new RoomSessionRequest2();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[] {"bitField0_", "roomSession_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RoomSessionRequest2> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomSessionRequest2.class) {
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

    public static RoomSessionRequest2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RoomSessionRequest2, Builder> {
        public Builder() {
            super(RoomSessionRequest2.getDefaultInstance());
        }

        public Builder setRoomSession(LiveRoomSession value) {
            copyOnWrite();
            RoomSessionRequest2.setRoomSession(instance, value);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(RoomSessionRequest2.class, DEFAULT_INSTANCE);
    }
}
