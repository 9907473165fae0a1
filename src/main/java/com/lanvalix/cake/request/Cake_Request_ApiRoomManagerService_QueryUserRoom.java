/*
 * Turns the live_type entry of a raw map into a new QueryUserRoomRequest.
 */
package com.lanvalix.cake.request;

import app.proto.QueryUserRoomRequest;

import java.util.Map;

import parser.RequestParser;

/**
 * Reads the live type the caller asks for.
 */
public class Cake_Request_ApiRoomManagerService_QueryUserRoom implements RequestParser<QueryUserRoomRequest> {
    @Override
    public QueryUserRoomRequest parseRequest(Map map) {
        QueryUserRoomRequest.Builder builder = QueryUserRoomRequest.newBuilder();
        // The value must already be a PbAudioCommon.LiveType enum constant; an int or name string
        // fails the cast.
        builder.setLiveType((com.synomex.protobuf.PbAudioCommon.LiveType) map.get("live_type"));
        return builder.build();
    }
}
