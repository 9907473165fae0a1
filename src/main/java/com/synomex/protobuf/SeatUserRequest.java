package com.synomex.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SeatUserRequest extends GeneratedMessageLite<SeatUserRequest, SeatUserRequest.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<SeatUserRequest> PARSER;
    public static final int ROOM_SESSION_FIELD_NUMBER = 1;
    public static final int SEAT_NO_FIELD_NUMBER = 3;
    public static final int UIN_FIELD_NUMBER = 2;
    private int bitField0_;
    private LiveRoomSession roomSession_;
    private int seatNo_;
    private long uin_;
    private static final SeatUserRequest DEFAULT_INSTANCE = new SeatUserRequest();

    public static SeatUserRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setRoomSession(SeatUserRequest message, LiveRoomSession roomSession) {
        roomSession.getClass();
        message.roomSession_ = roomSession;
        message.bitField0_ |= 1;
    }

    public static void setUin(SeatUserRequest message, long uin) {
        message.uin_ = uin;
    }

    public static void setSeatNo(SeatUserRequest message, int seatNo) {
        message.seatNo_ = seatNo;
    }

    public static SeatUserRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    // Dispatch for the reflective operations protobuf-lite performs on messages.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SeatUserRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0002\u0003\u0004", new Object[] {"bitField0_", "roomSession_", "uin_", "seatNo_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SeatUserRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (SeatUserRequest.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<SeatUserRequest, Builder> {
        public Builder() {
            super(SeatUserRequest.getDefaultInstance());
        }

        public Builder setRoomSession(LiveRoomSession value) {
            copyOnWrite();
            SeatUserRequest.setRoomSession(instance, value);
            return this;
        }
        public Builder setSeatNo(int value) {
            copyOnWrite();
            SeatUserRequest.setSeatNo(instance, value);
            return this;
        }

        public Builder setUin(long value) {
            copyOnWrite();
            SeatUserRequest.setUin(instance, value);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(SeatUserRequest.class, DEFAULT_INSTANCE);
    }
}
