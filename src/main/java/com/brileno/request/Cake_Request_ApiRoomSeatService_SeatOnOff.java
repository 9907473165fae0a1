/*
 * Builds a SeatOnOffRequest from room_session, seat_no, site_down and origin_seat_no of a raw map,
 * one setter per key.
 */
package com.brileno.request;

import com.synomex.protobuf.RedPacketGrabRequest;
import com.synomex.protobuf.SeatOnOffRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRoomSeatService_SeatOnOff implements RequestParser<SeatOnOffRequest> {
    @Override
    public SeatOnOffRequest parseRequest(Map map) {
        SeatOnOffRequest.Builder builder = SeatOnOffRequest.newBuilder();
        builder.setRoomSession((RedPacketGrabRequest)map.get("room_session"));
        builder.setSeatNo((Integer) map.get("seat_no"));
        builder.setSiteDown((Boolean) map.get("site_down"));
        // origin_seat_no is a separate key from seat_no; both must be Integer, so 3L fails the
        // cast.
        builder.setOriginSeatNo((Integer)map.get("origin_seat_no"));
        return builder.build();
    }
}
