package com.lanvalix.cake.request;

import com.synomex.protobuf.QueryRoomInfoRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRoomManagerService_QueryRoomInfo implements RequestParser<QueryRoomInfoRequest> {
    @Override
    public QueryRoomInfoRequest parseRequest(Map map) {
        QueryRoomInfoRequest.Builder builder = QueryRoomInfoRequest.newBuilder();
        // room_id is required as a Long, and a null value throws.
        builder.setRoomId((Long) map.get("room_id"));
        return builder.build();
    }
}
