/*
 * Builds a UidPair from the payload's "uid" and "to_uid", both boxed Longs.
 */
package com.lanvalix.cake.request;

import app.proto.UidPair;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRelationService_UnBlockUser implements RequestParser<UidPair> {

    @Override
    public UidPair parseRequest(Map payload) {
        UidPair.Builder builder = UidPair.newBuilder();
        builder.setUid((long) payload.get("uid"));
        builder.setToUid((long) payload.get("to_uid"));
        return builder.build();
    }
}
