/*
 * Copies uid and to_uid from a raw map into a new UnFollowRequest.
 */
package com.brileno.request;

import com.synomex.protobuf.UnFollowRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRelationService_UnFollow implements RequestParser<UnFollowRequest> {
    @Override
    public UnFollowRequest parseRequest(Map map) {
        UnFollowRequest.Builder builder = UnFollowRequest.newBuilder();
        builder.setUid((Long) map.get("uid"));
        // to_uid must be a Long; an Integer such as 5 fails the cast.
        builder.setToUid((Long) map.get("to_uid"));
        return builder.build();
    }
}
