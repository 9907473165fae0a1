/*
 * Wraps the room_session entry of a raw map in a new GetRedPacketConfRequest.
 */
package com.brileno.request;

import com.synomex.protobuf.GetRedPacketConfRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRedPacketService_GetRedPacketConf implements RequestParser<GetRedPacketConfRequest> {
    @Override
    public GetRedPacketConfRequest parseRequest(Map map) {
        GetRedPacketConfRequest.Builder builder = GetRedPacketConfRequest.newBuilder();
        // The entry must already be a built RedPacketGrabRequest object; no conversion from a
        // nested map happens here.
        builder.setRoomSession((com.synomex.protobuf.RedPacketGrabRequest) map.get("room_session"));
        return builder.build();
    }
}
