package com.lanvalix.cake.request;

import app.proto.UidStatusMessage;


import java.util.List;
import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRelationService_RelationsCnt implements RequestParser<UidStatusMessage> {

    @Override
    public UidStatusMessage parseRequest(Map payload) {
        UidStatusMessage.Builder builder = UidStatusMessage.newBuilder();
        Object uid = payload.get("uid");
        builder.setUid((long) uid);
        // status is a raw List, and the cast checks no elements. uid above must be a boxed Long.
        Object status = payload.get("status");
        builder.addAllStatus((List) status);
        return builder.build();
    }
}
