package com.lanvalix.cake.request;

import app.proto.UidToUidsMessage;

import com.google.protobuf.GeneratedMessageLite;

import java.util.List;
import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRelationService_RelationStatus implements RequestParser<UidToUidsMessage> {

    @Override
    public UidToUidsMessage parseRequest(Map payload) {
        GeneratedMessageLite.Builder builder = UidToUidsMessage.newBuilder();
        Object uid = payload.get("uid");
        builder.o();
        UidToUidsMessage.setUid((UidToUidsMessage) builder.b, (long) uid);
        // This is the reverse of RelationBatchStatus: to_uid is one Long and tys is the List.
        Object to_uid = payload.get("to_uid");
        builder.o();
        UidToUidsMessage.setToUid((UidToUidsMessage) builder.b, (long) to_uid);
        Object tys = payload.get("tys");
        builder.o();
        UidToUidsMessage.addAllTys((UidToUidsMessage) builder.b, (List) tys);
        return (UidToUidsMessage) builder.m();
    }
}
