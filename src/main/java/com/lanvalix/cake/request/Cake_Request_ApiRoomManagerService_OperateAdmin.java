/*
 * Builds a RoomOptRequest from room_id, uid and opt_type in a raw map.
 */
package com.lanvalix.cake.request;

import app.proto.RoomOptRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRoomManagerService_OperateAdmin implements RequestParser<RoomOptRequest> {
    @Override
    public RoomOptRequest parseRequest(Map map) {
        RoomOptRequest.Builder builder = RoomOptRequest.newBuilder();
        builder.setRoomId((Long) map.get("room_id"));
        builder.setUid((Long) map.get("uid"));
        // opt_type must be an Integer, while room_id and uid must be Long.
        builder.setOptType((Integer) map.get("opt_type"));
        return builder.build();
    }
}
