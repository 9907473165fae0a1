package com.lanvalix.cake.request;

import app.proto.UidStartIndexRequest2;

import com.google.protobuf.GeneratedMessageLite;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRelationService_FansList implements RequestParser<UidStartIndexRequest2> {

    @Override
    public UidStartIndexRequest2 parseRequest(Map payload) {
        GeneratedMessageLite.Builder builder = UidStartIndexRequest2.newBuilder();
        // uid and start_index both need boxed Long values. An Integer 0 throws ClassCastException,
        // and absence throws NullPointerException.
        Object uid = payload.get("uid");
        builder.o();
        UidStartIndexRequest2.setUid((UidStartIndexRequest2) builder.b, (long) uid);
        Object start_index = payload.get("start_index");
        builder.o();
        UidStartIndexRequest2.setStartIndex((UidStartIndexRequest2) builder.b, (long) start_index);
        return (UidStartIndexRequest2) builder.m();
    }
}
