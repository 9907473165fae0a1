/*
 * Wraps the room_session entry of a raw map in a new GetRecenterMsgRequest.
 */
package com.brileno.request;

import com.synomex.protobuf.GetRecenterMsgRequest;
import com.synomex.protobuf.RedPacketGrabRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRoomScreenService_GetRecenterMsg implements RequestParser<GetRecenterMsgRequest> {
    @Override
    public GetRecenterMsgRequest parseRequest(Map map) {
        GetRecenterMsgRequest.Builder builder = GetRecenterMsgRequest.newBuilder();
        // The entry must already be a RedPacketGrabRequest object; a nested map under room_session
        // throws ClassCastException.
        builder.setRoomSession((RedPacketGrabRequest)map.get("room_session"));
        return builder.build();
    }
}
