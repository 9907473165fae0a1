/*
 * Builds a UserTargetRequest from a Long "uid", the list of target ids under "to_uid" and an
 * Integer "tys".
 */
package com.lanvalix.cake.request;

import app.proto.UserTargetRequest;


import java.util.List;
import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRelationService_RelationBatchStatus implements RequestParser<UserTargetRequest> {

    @Override
    public UserTargetRequest parseRequest(Map payload) {
        UserTargetRequest.Builder builder = UserTargetRequest.newBuilder();
        builder.setUid((long) payload.get("uid"));
        // Every element of the "to_uid" list is appended in order, and an empty list adds nothing.
        builder.addAllToUid((List) payload.get("to_uid"));
        builder.setTys((int) payload.get("tys"));
        return builder.build();
    }
}
