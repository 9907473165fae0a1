package com.lanvalix.cake.request;

import app.proto.ListRequest;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRelationService_FriendList implements RequestParser<ListRequest> {

    @Override
    public ListRequest parseRequest(Map payload) {
        ListRequest.Builder builder = ListRequest.newBuilder();
        // uid and start_index must be boxed Long. A missing key throws NullPointerException on
        // unboxing.
        Object uid = payload.get("uid");
        builder.setUid((long) uid);
        Object start_index = payload.get("start_index");
        builder.setStartIndex((long) start_index);
        return builder.build();
    }
}
