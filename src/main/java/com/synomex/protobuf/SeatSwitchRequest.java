package com.synomex.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SeatSwitchRequest extends GeneratedMessageLite<SeatSwitchRequest, SeatSwitchRequest.Builder> implements MessageLiteOrBuilder {
    public static final int FROM_FIELD_NUMBER = 5;
    public static final int ORIGIN_SEAT_NO_FIELD_NUMBER = 4;
    private static final SeatSwitchRequest DEFAULT_INSTANCE;
    private static volatile Parser<SeatSwitchRequest> PARSER = null;
    public static final int ROOM_SESSION_FIELD_NUMBER = 1;
    public static final int SEAT_NO_FIELD_NUMBER = 2;
    public static final int SITE_DOWN_FIELD_NUMBER = 3;
    private int bitField0_;
    private int from_;
    private int originSeatNo_;
    private LiveRoomSession roomSession_;
    private int seatNo_;
    private boolean siteDown_;

    public static final class Builder extends GeneratedMessageLite.Builder<SeatSwitchRequest, Builder> {
        public Builder() {
            super(SeatSwitchRequest.getDefaultInstance());
        }

        public Builder setRoomSession(LiveRoomSession value) {
            copyOnWrite();
            SeatSwitchRequest.setRoomSession(instance, value);
            return this;
        }
        public Builder setFrom(PbRoomMicManager.SeatOnFrom value) {
            copyOnWrite();
            SeatSwitchRequest.setFrom(instance, value);
            return this;
        }

        public Builder setOriginSeatNo(int value) {
            copyOnWrite();
            SeatSwitchRequest.setOriginSeatNo(instance, value);
            return this;
        }

        public Builder setSeatNo(int value) {
            copyOnWrite();
            SeatSwitchRequest.setSeatNo(instance, value);
            return this;
        }

        public Builder setSiteDown(boolean value) {
            copyOnWrite();
            SeatSwitchRequest.setSiteDown(instance, value);
            return this;
        }
    }

    public static SeatSwitchRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setRoomSession(SeatSwitchRequest seatSwitchRequest, LiveRoomSession liveRoomSession) {
        seatSwitchRequest.getClass();
        liveRoomSession.getClass();
        seatSwitchRequest.roomSession_ = liveRoomSession;
        seatSwitchRequest.bitField0_ |= 1;
    }

    public static void setSeatNo(SeatSwitchRequest seatSwitchRequest, int seatNo) {
        seatSwitchRequest.seatNo_ = seatNo;
    }

    public static void setSiteDown(SeatSwitchRequest seatSwitchRequest, boolean siteDown) {
        seatSwitchRequest.siteDown_ = siteDown;
    }

    public static void setOriginSeatNo(SeatSwitchRequest seatSwitchRequest, int originSeatNo) {
        seatSwitchRequest.originSeatNo_ = originSeatNo;
    }

    public static void setFrom(SeatSwitchRequest seatSwitchRequest, PbRoomMicManager.SeatOnFrom from) {
        seatSwitchRequest.getClass();
        seatSwitchRequest.from_ = from.getNumber();
    }

    public static SeatSwitchRequest getSharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SeatSwitchRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0004\u0003\u0007\u0004\u0004\u0005\u0004", new Object[] {"bitField0_", "roomSession_", "seatNo_", "siteDown_", "originSeatNo_", "from_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SeatSwitchRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (SeatSwitchRequest.class) {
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

    static {
        SeatSwitchRequest seatSwitchRequest = new SeatSwitchRequest();
        DEFAULT_INSTANCE = seatSwitchRequest;
        GeneratedMessageLite.registerDefaultInstance(SeatSwitchRequest.class, seatSwitchRequest);
    }
}
