package com.lanvalix.cake.request;

import app.proto.UidPair;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRelationService_UnBlockUser implements RequestParser<UidPair> {

    @Override
    public UidPair parseRequest(Map payload) {
        UidPair.Builder builder = UidPair.newBuilder();
        // Both uid and to_uid must be boxed Long. Integer values throw ClassCastException.
        Object uid = payload.get("uid");
        builder.setUid((long) uid);
        Object to_uid = payload.get("to_uid");
        builder.setToUid((long) to_uid);
        return builder.build();
    }
}
