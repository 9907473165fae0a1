package com.lanvalix.cake.request;

import app.proto.UidRequest3;

import com.google.protobuf.GeneratedMessageLite;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiUserService_PointClaimNotify implements RequestParser<UidRequest3> {
    @Override // parser.RequestParser
    public UidRequest3 parseRequest(Map map) {
        GeneratedMessageLite.Builder builderT = UidRequest3.newBuilder();
        // uid must be a boxed Long; an Integer value or a missing key throws before returning.
        long uid = ((Long) map.get("uid")).longValue();
        builderT.o();
        UidRequest3.setUid((UidRequest3) builderT.b, uid);
        return (UidRequest3) builderT.m();
    }
}
