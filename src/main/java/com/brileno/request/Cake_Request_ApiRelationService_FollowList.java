/*
 * Builds a FollowListRequest from the uid and start_index values found in a raw map.
 */
package com.brileno.request;

import com.synomex.protobuf.FollowListRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRelationService_FollowList implements RequestParser<FollowListRequest> {
    @Override
    public FollowListRequest parseRequest(Map map) {
        FollowListRequest.Builder builder = FollowListRequest.newBuilder();
        // uid must be boxed as Long; an Integer id like 7 fails this cast.
        builder.setUid((Long) map.get("uid"));
        builder.setStartIndex((Long) map.get("start_index"));
        return builder.build();
    }
}
