/*
 * Builds a ManageSeatRequest from the room_session, seat_no and act entries of a raw map.
 */
package com.brileno.request;

import com.synomex.protobuf.ManageSeatRequest;
import com.synomex.protobuf.RedPacketGrabRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRoomSeatService_ManageSeat implements RequestParser<ManageSeatRequest> {
    @Override
    public ManageSeatRequest parseRequest(Map map) {
        ManageSeatRequest.Builder builder = ManageSeatRequest.newBuilder();
        builder.setRoomSession((RedPacketGrabRequest)map.get("room_session"));
        builder.setSeatNo((Integer) map.get("seat_no"));
        // act is read as an Integer and passed on unchecked; no range of values is enforced here.
        builder.setAct((Integer) map.get("act"));
        return builder.build();
    }
}
