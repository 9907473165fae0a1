/*
 * Builds an EnterRoomRequest from uid, join_type and enter_type in a raw map.
 */
package com.lanvalix.cake.request;

import app.proto.EnterRoomRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRoomRecService_PushRecRoom implements RequestParser<EnterRoomRequest> {
    @Override
    public EnterRoomRequest parseRequest(Map map) {
        EnterRoomRequest.Builder builder = EnterRoomRequest.newBuilder();
        builder.setUid((Long) map.get("uid"));
        // join_type and enter_type must be Integer while uid must be Long; other types throw
        // ClassCastException.
        builder.setJoinType((Integer) map.get("join_type"));
        builder.setEnterType((Integer) map.get("enter_type"));
        return builder.build();
    }
}
