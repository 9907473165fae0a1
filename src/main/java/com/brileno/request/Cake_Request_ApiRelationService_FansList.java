/*
 * Builds a FansListRequest from the uid and start_index entries of a raw map.
 */
package com.brileno.request;

import com.synomex.protobuf.FansListRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRelationService_FansList implements RequestParser<FansListRequest> {
    @Override
    public FansListRequest parseRequest(Map map) {
        FansListRequest.Builder builder = FansListRequest.newBuilder();
        builder.setUid((Long) map.get("uid"));
        // start_index must be a Long here; an Integer 0 throws ClassCastException.
        builder.setStartIndex((Long) map.get("start_index"));
        return builder.build();
    }
}
