package com.lanvalix.cake.request;

import com.synomex.protobuf.PushRecRoomRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRoomRecService_PushRecRoom implements RequestParser<PushRecRoomRequest> {
    @Override
    public PushRecRoomRequest parseRequest(Map map) {
        PushRecRoomRequest.Builder builder = PushRecRoomRequest.newBuilder();
        builder.setUid((Long) map.get("uid"));
        // join_type and enter_type are Integers while uid is a Long; each must match or the cast
        // throws.
        builder.setJoinType((Integer) map.get("join_type"));
        builder.setEnterType((Integer) map.get("enter_type"));
        return builder.build();
    }
}
