package com.lanvalix.cake.request;

import app.proto.QueryUidRequest2;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiUserService_GetUserUnionInfo implements RequestParser<QueryUidRequest2> {
    @Override // parser.RequestParser
    public QueryUidRequest2 parseRequest(Map map) {
        QueryUidRequest2.Builder builderT = QueryUidRequest2.newBuilder();
        // query_uid must be a boxed Long; an Integer value such as 7 throws ClassCastException
        // instead of widening.
        long queryUid = ((Long) map.get("query_uid")).longValue();
        builderT.setQueryUid(queryUid);
        return builderT.build();
    }
}
