/*
 * Builds a FansListRequest from the Long "uid" and Long "start_index" entries of the payload.
 */
package com.lanvalix.cake.request;

import app.proto.FansListRequest;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRelationService_FansList implements RequestParser<FansListRequest> {

    @Override
    public FansListRequest parseRequest(Map payload) {
        FansListRequest.Builder builder = FansListRequest.newBuilder();
        builder.setUid((long) payload.get("uid"));
        // If "start_index" is absent, unboxing fails with NullPointerException.
        builder.setStartIndex((long) payload.get("start_index"));
        return builder.build();
    }
}
