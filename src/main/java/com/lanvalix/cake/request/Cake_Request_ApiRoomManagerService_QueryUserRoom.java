package com.lanvalix.cake.request;

import com.synomex.protobuf.QueryUserRoomRequest;

import java.util.Map;

import parser.RequestParser;

/**
 * Reads no keys, so the request always holds only default field values.
 */
public class Cake_Request_ApiRoomManagerService_QueryUserRoom implements RequestParser<QueryUserRoomRequest> {
    @Override
    public QueryUserRoomRequest parseRequest(Map map) {
        QueryUserRoomRequest.Builder builder = QueryUserRoomRequest.newBuilder();
        return builder.build();
    }
}
