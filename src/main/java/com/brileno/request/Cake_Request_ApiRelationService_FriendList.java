/*
 * Builds a FriendListRequest from the uid and start_index values of a raw map, on a new builder
 * per call.
 */
package com.brileno.request;

import com.synomex.protobuf.FriendListRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRelationService_FriendList implements RequestParser<FriendListRequest> {
    @Override
    public FriendListRequest parseRequest(Map map) {
        FriendListRequest.Builder builder = FriendListRequest.newBuilder();
        builder.setUid((Long) map.get("uid"));
        // start_index must be a Long: 0L passes, an Integer 0 throws ClassCastException.
        builder.setStartIndex((Long) map.get("start_index"));
        return builder.build();
    }
}
