package com.lanvalix.cake.request;

import app.proto.UserTargetRequest;


import java.util.List;
import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRelationService_RelationBatchStatus implements RequestParser<UserTargetRequest> {

    @Override
    public UserTargetRequest parseRequest(Map payload) {
        UserTargetRequest.Builder builder = UserTargetRequest.newBuilder();
        Object uid = payload.get("uid");
        builder.setUid((long) uid);
        // to_uid is a raw List here and is added in full. The cast checks no element types.
        Object to_uid = payload.get("to_uid");
        builder.addAllToUid((List) to_uid);
        // tys is a single Integer in this request.
        Object tys = payload.get("tys");
        builder.setTys((int) tys);
        return builder.build();
    }
}
