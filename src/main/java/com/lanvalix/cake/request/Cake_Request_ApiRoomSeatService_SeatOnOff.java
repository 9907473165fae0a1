/*
 * Builds the SeatSwitchRequest for moving onto or off a seat, carrying the target seat, a leave
 * flag, the seat the user came from and the source of the action.
 */
package com.lanvalix.cake.request;

import com.synomex.protobuf.LiveRoomSession;
import com.synomex.protobuf.PbRoomMicManager;
import com.synomex.protobuf.SeatSwitchRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRoomSeatService_SeatOnOff implements RequestParser<SeatSwitchRequest> {

    @Override
    public SeatSwitchRequest parseRequest(Map map) {
        // All five keys are required and cast before each setter runs: seat_no and origin_seat_no
        // as Integer, site_down as Boolean, from as a PbRoomMicManager.SeatOnFrom constant. The
        // first missing or mistyped value aborts the build.
        return SeatSwitchRequest
                .newBuilder()
                .setRoomSession((LiveRoomSession)map.get("room_session"))
                .setSeatNo((Integer)map.get("seat_no"))
                .setSiteDown((Boolean)map.get("site_down"))
                .setOriginSeatNo((Integer)map.get("origin_seat_no"))
                .setFrom((PbRoomMicManager.SeatOnFrom)map.get("from"))
                .build();
    }

}
