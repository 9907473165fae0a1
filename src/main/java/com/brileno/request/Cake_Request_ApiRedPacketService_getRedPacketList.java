/*
 * Puts the room_session entry of a raw map into a new GetRedPacketListRequest and builds it.
 */
package com.brileno.request;

import com.synomex.protobuf.GetRedPacketListRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRedPacketService_getRedPacketList implements RequestParser<GetRedPacketListRequest> {
    @Override
    public GetRedPacketListRequest parseRequest(Map map) {
        GetRedPacketListRequest.Builder builder = GetRedPacketListRequest.newBuilder();
        // Needs a RedPacketGrabRequest object under room_session; a missing key passes null to the
        // setter.
        builder.setRoomSession((com.synomex.protobuf.RedPacketGrabRequest) map.get("room_session"));
        return builder.build();
    }
}
