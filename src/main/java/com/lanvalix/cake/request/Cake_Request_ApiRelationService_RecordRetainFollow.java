package com.lanvalix.cake.request;

import app.proto.AnchorMessage;

import com.google.protobuf.GeneratedMessageLite;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRelationService_RecordRetainFollow implements RequestParser<AnchorMessage> {

    @Override
    public AnchorMessage parseRequest(Map payload) {
        GeneratedMessageLite.Builder builder = AnchorMessage.newBuilder();
        // anchor_uid must be a boxed Long. Absence throws NullPointerException on unboxing.
        Object anchor_uid = payload.get("anchor_uid");
        builder.o();
        AnchorMessage.setAnchorUid((AnchorMessage) builder.b, (long) anchor_uid);
        return (AnchorMessage) builder.m();
    }
}
