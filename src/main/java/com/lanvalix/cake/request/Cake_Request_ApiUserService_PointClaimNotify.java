package com.lanvalix.cake.request;

import app.proto.UidRequest3;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiUserService_PointClaimNotify implements RequestParser<UidRequest3> {
    @Override // parser.RequestParser
    public UidRequest3 parseRequest(Map map) {
        UidRequest3.Builder builderT = UidRequest3.newBuilder();
        // uid must be a boxed Long; an Integer value or a missing key throws before returning.
        long uid = ((Long) map.get("uid")).longValue();
        builderT.setUid(uid);
        return builderT.build();
    }
}
