package com.lanvalix.cake.request;

import app.proto.UidPair;

import com.google.protobuf.GeneratedMessageLite;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRelationService_UnBlockUser implements RequestParser<UidPair> {

    @Override
    public UidPair parseRequest(Map payload) {
        GeneratedMessageLite.Builder builder = UidPair.newBuilder();
        // Both uid and to_uid must be boxed Long. Integer values throw ClassCastException.
        Object uid = payload.get("uid");
        builder.o();
        UidPair.setUid((UidPair) builder.b, (long) uid);
        Object to_uid = payload.get("to_uid");
        builder.o();
        UidPair.setToUid((UidPair) builder.b, (long) to_uid);
        return (UidPair) builder.m();
    }
}
