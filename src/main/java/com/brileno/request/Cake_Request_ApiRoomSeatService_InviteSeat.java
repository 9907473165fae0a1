/*
 * Builds an InviteSeatRequest from room_session, uin and seat_no in a raw map.
 */
package com.brileno.request;

import com.synomex.protobuf.InviteSeatRequest;
import com.synomex.protobuf.RedPacketGrabRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRoomSeatService_InviteSeat implements RequestParser<InviteSeatRequest> {
    @Override
    public InviteSeatRequest parseRequest(Map map) {
        InviteSeatRequest.Builder builder = InviteSeatRequest.newBuilder();
        builder.setRoomSession((RedPacketGrabRequest)map.get("room_session"));
        // uin must be a Long and seat_no an Integer; swapping their boxed types throws
        // ClassCastException.
        builder.setUin((Long) map.get("uin"));
        builder.setSeatNo((Integer) map.get("seat_no"));
        return builder.build();
    }
}
