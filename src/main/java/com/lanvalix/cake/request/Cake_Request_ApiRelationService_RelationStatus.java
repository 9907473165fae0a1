/*
 * Builds a UidToUidsMessage for a single uid pair and appends each element of the "tys" list.
 */
package com.lanvalix.cake.request;

import app.proto.UidToUidsMessage;


import java.util.List;
import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRelationService_RelationStatus implements RequestParser<UidToUidsMessage> {

    @Override
    public UidToUidsMessage parseRequest(Map payload) {
        UidToUidsMessage.Builder builder = UidToUidsMessage.newBuilder();
        builder.setUid((long) payload.get("uid"));
        builder.setToUid((long) payload.get("to_uid"));
        // Here "tys" is a List, whereas the batch status parser reads "tys" as a single Integer.
        builder.addAllTys((List) payload.get("tys"));
        return builder.build();
    }
}
