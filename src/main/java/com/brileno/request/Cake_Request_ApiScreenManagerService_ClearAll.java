/*
 * Wraps the room_session entry of a raw map in a new ClearAllRequest and builds it.
 */
package com.brileno.request;

import com.synomex.protobuf.ClearAllRequest;
import com.synomex.protobuf.RedPacketGrabRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiScreenManagerService_ClearAll implements RequestParser<ClearAllRequest> {
    @Override
    public ClearAllRequest parseRequest(Map map) {
        ClearAllRequest.Builder builder = ClearAllRequest.newBuilder();
        // Only this one key is read; other map entries are ignored.
        builder.setRoomSession((RedPacketGrabRequest)map.get("room_session"));
        return builder.build();
    }
}
