/*
 * Copies uid and to_uid from a raw map into a new FollowRequest.
 */
package com.brileno.request;

import com.synomex.protobuf.FollowRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRelationService_Follow implements RequestParser<FollowRequest> {
    @Override
    public FollowRequest parseRequest(Map map) {
        FollowRequest.Builder builder = FollowRequest.newBuilder();
        builder.setUid((Long) map.get("uid"));
        // to_uid must be a Long; a missing key passes null to the setter.
        builder.setToUid((Long) map.get("to_uid"));
        return builder.build();
    }
}
