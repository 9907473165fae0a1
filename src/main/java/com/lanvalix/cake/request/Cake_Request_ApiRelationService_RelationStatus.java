package com.lanvalix.cake.request;

import app.proto.UidToUidsMessage;


import java.util.List;
import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRelationService_RelationStatus implements RequestParser<UidToUidsMessage> {

    @Override
    public UidToUidsMessage parseRequest(Map payload) {
        UidToUidsMessage.Builder builder = UidToUidsMessage.newBuilder();
        Object uid = payload.get("uid");
        builder.setUid((long) uid);
        // This is the reverse of RelationBatchStatus: to_uid is one Long and tys is the List.
        Object to_uid = payload.get("to_uid");
        builder.setToUid((long) to_uid);
        Object tys = payload.get("tys");
        builder.addAllTys((List) tys);
        return builder.build();
    }
}
