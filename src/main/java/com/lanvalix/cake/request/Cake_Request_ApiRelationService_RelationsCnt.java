/*
 * Builds a UidStatusMessage from a Long "uid" and every element of the "status" list in the
 * payload.
 */
package com.lanvalix.cake.request;

import app.proto.UidStatusMessage;


import java.util.List;
import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRelationService_RelationsCnt implements RequestParser<UidStatusMessage> {

    @Override
    public UidStatusMessage parseRequest(Map payload) {
        UidStatusMessage.Builder builder = UidStatusMessage.newBuilder();
        builder.setUid((long) payload.get("uid"));
        builder.addAllStatus((List) payload.get("status"));
        return builder.build();
    }
}
