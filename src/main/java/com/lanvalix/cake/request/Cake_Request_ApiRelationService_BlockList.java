/*
 * Builds a UidStartIndexRequest from the payload's "uid" and "start_index", both of which must be
 * boxed Longs.
 */
package com.lanvalix.cake.request;

import app.proto.UidStartIndexRequest;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRelationService_BlockList implements RequestParser<UidStartIndexRequest> {

    @Override
    public UidStartIndexRequest parseRequest(Map payload) {
        UidStartIndexRequest.Builder builder = UidStartIndexRequest.newBuilder();
        builder.setUid((long) payload.get("uid"));
        // An Integer such as 20 here throws ClassCastException, while 20L is accepted.
        builder.setStartIndex((long) payload.get("start_index"));
        return builder.build();
    }
}
