package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;

public final class RoomSeatResponse extends GeneratedMessageLite<RoomSeatResponse, RoomSeatResponse.Builder> implements com.google.protobuf.M_2 {
    private static final RoomSeatResponse DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.U_2<RoomSeatResponse> PARSER;
    public static final int ROOM_INFO_FIELD_NUMBER = 2;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    public static final int SEAT_INFO_FIELD_NUMBER = 3;
    private int bitField0_;
    private LiveRoomInfo roomInfo_;
    private ResponseHead rspHead_;
    private com.google.protobuf.w_2.g_2<SeatInfo> seatInfo_;

    public static final class Builder extends GeneratedMessageLite.a_2<RoomSeatResponse, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super(lite);
        }
    }

    static {
        RoomSeatResponse instance = new RoomSeatResponse();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.H(RoomSeatResponse.class, instance);
    }

    public RoomSeatResponse() {
        this.seatInfo_ = (com.google.protobuf.w_2.g_2<SeatInfo>) (com.google.protobuf.w_2.g_2) com.google.protobuf.X_2.d;
    }

    public final ResponseHead getRspHead() {
        if (this.rspHead_ == null) {
            return ResponseHead.getDefaultInstance();
        }
        ResponseHead rspHead = this.rspHead_;
        return rspHead;
    }

    public final LiveRoomInfo getRoomInfo() {
        if (this.roomInfo_ == null) {
            return LiveRoomInfo.defaultInstance();
        }
        LiveRoomInfo roomInfo = this.roomInfo_;
        return roomInfo;
    }

    public final com.google.protobuf.w_2.g_2<SeatInfo> getSeatInfo() {
        return this.seatInfo_;
    }

    public static RoomSeatResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RoomSeatResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.E(DEFAULT_INSTANCE, data);
    }

    public static RoomSeatResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.F(DEFAULT_INSTANCE, data);
    }

    public static RoomSeatResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.D(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object t(GeneratedMessageLite.MethodToInvoke method) {
        switch (method) {
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "", "roomInfo_", "seatInfo_", SeatInfo.class};
                RoomSeatResponse defaultInstance = DEFAULT_INSTANCE;
                return new com.google.protobuf.Y_2(defaultInstance, "", objects);
            case NEW_MUTABLE_INSTANCE:
                return new RoomSeatResponse();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case GET_PARSER:
                com.google.protobuf.U_2<RoomSeatResponse> parser = PARSER;
                if (parser == null) {
                    Class<RoomSeatResponse> lock = RoomSeatResponse.class;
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
