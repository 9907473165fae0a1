/*
 * Builds the SeatActionMessage for one action, such as locking or taking a seat, on a numbered
 * seat.
 */
package com.lanvalix.cake.request;

import com.synomex.protobuf.LiveRoomSession;
import com.synomex.protobuf.SeatActionMessage;

import java.util.Map;

import parser.RequestParser;

/**
 锁麦上麦操作
 */
public class Cake_Request_ApiRoomSeatService_ManageSeat implements RequestParser<SeatActionMessage> {
    @Override
    public SeatActionMessage parseRequest(Map map) {
        // act is passed through as a raw Integer with no range check here, so any int reaches the
        // message; seat_no likewise must be a non-null Integer.
        return SeatActionMessage
                .newBuilder()
                .setRoomSession((LiveRoomSession)map.get("room_session"))
                .setSeatNo((Integer)map.get("seat_no"))
                .setAct((Integer)map.get("act"))
                .build();
    }
}
