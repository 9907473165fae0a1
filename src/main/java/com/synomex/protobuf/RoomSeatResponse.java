package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;

public final class RoomSeatResponse extends GeneratedMessageLite<RoomSeatResponse, RoomSeatResponse.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final RoomSeatResponse DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<RoomSeatResponse> PARSER;
    public static final int ROOM_INFO_FIELD_NUMBER = 2;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    public static final int SEAT_INFO_FIELD_NUMBER = 3;
    private int bitField0_;
    private LiveRoomInfo roomInfo_;
    private ResponseHead rspHead_;
    private com.google.protobuf.Internal.ProtobufList<SeatInfo> seatInfo_;

    public static final class Builder extends GeneratedMessageLite.Builder<RoomSeatResponse, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((RoomSeatResponse) lite);
        }
    }

    static {
        RoomSeatResponse instance = new RoomSeatResponse();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(RoomSeatResponse.class, instance);
    }

    public RoomSeatResponse() {
        this.seatInfo_ = (com.google.protobuf.Internal.ProtobufList<SeatInfo>) (com.google.protobuf.Internal.ProtobufList) emptyProtobufList();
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

    public final com.google.protobuf.Internal.ProtobufList<SeatInfo> getSeatInfo() {
        return this.seatInfo_;
    }

    public static RoomSeatResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RoomSeatResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RoomSeatResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RoomSeatResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "rspHead_", "roomInfo_", "seatInfo_", SeatInfo.class};
                RoomSeatResponse defaultInstance = DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0009\u0002\u0009\u0003\u001b", objects);
            case NEW_MUTABLE_INSTANCE:
                return new RoomSeatResponse();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case GET_PARSER:
                com.google.protobuf.Parser<RoomSeatResponse> parser = PARSER;
                if (parser == null) {
                    Class<RoomSeatResponse> lock = RoomSeatResponse.class;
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

    public java.util.List<SeatInfo> getSeatInfoList() {
        return seatInfo_;
    }
}
