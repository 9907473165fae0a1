package com.lanvalix.cake.request;

import app.proto.UidRequest4;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiUserService_PointClaimNotifyReport implements RequestParser<UidRequest4> {
    @Override // parser.RequestParser
    public UidRequest4 parseRequest(Map map) {
        UidRequest4.Builder builderT = UidRequest4.newBuilder();
        // uid is unboxed from a Long; passing an Integer or leaving the key out throws here.
        long uid = ((Long) map.get("uid")).longValue();
        builderT.setUid(uid);
        return builderT.build();
    }
}
