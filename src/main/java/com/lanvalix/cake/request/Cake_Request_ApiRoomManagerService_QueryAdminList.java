/*
 * Builds a RoomUidRequest from the room_id and just_uid entries of a raw map.
 */
package com.lanvalix.cake.request;

import app.proto.RoomUidRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRoomManagerService_QueryAdminList implements RequestParser<RoomUidRequest> {
    @Override
    public RoomUidRequest parseRequest(Map map) {
        RoomUidRequest.RoomUidRequestBuilder builder = RoomUidRequest.newBuilder();
        builder.setRoomId((Long) map.get("room_id"));
        // just_uid must be a Boolean; a string "true" throws ClassCastException.
        builder.setJustUid((Boolean) map.get("just_uid"));
        return builder.build();
    }
}
