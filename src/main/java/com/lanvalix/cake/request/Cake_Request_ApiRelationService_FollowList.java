/*
 * Fills a UidStartIndexResponse with the "uid" and "start_index" Longs from the payload and
 * returns it as the parsed request.
 */
package com.lanvalix.cake.request;

import app.proto.UidStartIndexResponse;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRelationService_FollowList implements RequestParser<UidStartIndexResponse> {

    @Override
    public UidStartIndexResponse parseRequest(Map payload) {
        UidStartIndexResponse.Builder builder = UidStartIndexResponse.newBuilder();
        builder.setUid((long) payload.get("uid"));
        builder.setStartIndex((long) payload.get("start_index"));
        return builder.build();
    }
}
