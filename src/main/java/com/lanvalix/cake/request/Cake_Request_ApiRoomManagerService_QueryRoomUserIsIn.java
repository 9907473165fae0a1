package com.lanvalix.cake.request;

import com.synomex.protobuf.QueryRoomUserIsInRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRoomManagerService_QueryRoomUserIsIn implements RequestParser<QueryRoomUserIsInRequest> {
    @Override
    public QueryRoomUserIsInRequest parseRequest(Map map) {
        QueryRoomUserIsInRequest.Builder builder = QueryRoomUserIsInRequest.newBuilder();
        // uid must be a Long; an Integer such as 5 throws ClassCastException.
        builder.setUid((Long) map.get("uid"));
        return builder.build();
    }
}
