/*
 * Builds a ListRequest from the payload's Long "uid" and Long "start_index".
 */
package com.lanvalix.cake.request;

import app.proto.ListRequest;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRelationService_FriendList implements RequestParser<ListRequest> {

    @Override
    public ListRequest parseRequest(Map payload) {
        ListRequest.Builder builder = ListRequest.newBuilder();
        builder.setUid((long) payload.get("uid"));
        // A start index of 0 must be passed as 0L to survive this unboxing cast.
        builder.setStartIndex((long) payload.get("start_index"));
        return builder.build();
    }
}
