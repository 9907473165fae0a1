package com.lanvalix.cake.request;

import app.proto.FansListRequest;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRelationService_FansList implements RequestParser<FansListRequest> {

    @Override
    public FansListRequest parseRequest(Map payload) {
        FansListRequest.Builder builder = FansListRequest.newBuilder();
        // uid and start_index both need boxed Long values. An Integer 0 throws ClassCastException,
        // and absence throws NullPointerException.
        Object uid = payload.get("uid");
        builder.setUid((long) uid);
        Object start_index = payload.get("start_index");
        builder.setStartIndex((long) start_index);
        return builder.build();
    }
}
