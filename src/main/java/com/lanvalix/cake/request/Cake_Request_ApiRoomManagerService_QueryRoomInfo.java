/*
 * Copies the room_id entry of a raw map into a new RoomIdRequest; room_id must be a Long, so 12 as
 * an Integer fails.
 */
package com.lanvalix.cake.request;

import app.proto.RoomIdRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRoomManagerService_QueryRoomInfo implements RequestParser<RoomIdRequest> {
    @Override
    public RoomIdRequest parseRequest(Map map) {
        RoomIdRequest.Builder builder = RoomIdRequest.newBuilder();
        builder.setRoomId((Long) map.get("room_id"));
        return builder.build();
    }
}
