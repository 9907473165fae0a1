/*
 * Builds a ManageMicOnOffRequest from room_session, seat_no and the ban_mic flag of a raw map.
 */
package com.brileno.request;

import com.synomex.protobuf.ManageMicOnOffRequest;
import com.synomex.protobuf.RedPacketGrabRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRoomSeatService_ManageMicOnOff implements RequestParser<ManageMicOnOffRequest> {
    @Override
    public ManageMicOnOffRequest parseRequest(Map map) {
        ManageMicOnOffRequest.Builder builder = ManageMicOnOffRequest.newBuilder();
        builder.setRoomSession((RedPacketGrabRequest)map.get("room_session"));
        builder.setSeatNo((Integer) map.get("seat_no"));
        // ban_mic must be a Boolean; a string such as "true" or an int 1 throws
        // ClassCastException.
        builder.setBanMic((Boolean) map.get("ban_mic"));
        return builder.build();
    }
}
