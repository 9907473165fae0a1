/*
 * Builds the SeatUserRequest that invites one user onto a numbered seat in the room session.
 */
package com.lanvalix.cake.request;

import com.synomex.protobuf.LiveRoomSession;
import com.synomex.protobuf.SeatUserRequest;

import java.util.Map;

import parser.RequestParser;

/**
 邀请上麦
 */
public class Cake_Request_ApiRoomSeatService_InviteSeat implements RequestParser<SeatUserRequest> {
    @Override
    public SeatUserRequest parseRequest(Map map) {
        // The user id is read from "uin", not "uid", and must be a Long; seat_no must be an
        // Integer. A missing key throws NullPointerException on unboxing.
        return SeatUserRequest
                .newBuilder()
                .setRoomSession((LiveRoomSession) map.get("room_session"))
                .setUin((Long)map.get("uin"))
                .setSeatNo((Integer)map.get("seat_no"))
                .build();
    }
}
