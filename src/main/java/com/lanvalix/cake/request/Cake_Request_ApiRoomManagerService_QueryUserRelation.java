/*
 * Builds a RelationListRequest from relation_type, start_index and room_id of a raw map.
 */
package com.lanvalix.cake.request;

import app.proto.RelationListRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRoomManagerService_QueryUserRelation implements RequestParser<RelationListRequest> {
    @Override
    public RelationListRequest parseRequest(Map map) {
        RelationListRequest.Builder builder = RelationListRequest.newBuilder();
        // relation_type is an Integer while start_index and room_id are Long; mixing these up
        // throws ClassCastException.
        builder.setRelationType((Integer) map.get("relation_type"));
        builder.setStartIndex((Long) map.get("start_index"));
        builder.setRoomId((Long)map.get("room_id"));
        return builder.build();
    }
}
