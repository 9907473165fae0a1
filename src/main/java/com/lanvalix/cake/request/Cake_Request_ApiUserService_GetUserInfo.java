/*
 * Builds a QueryUidRequest holding the user id stored under "query_uid".
 */
package com.lanvalix.cake.request;

import app.proto.QueryUidRequest;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiUserService_GetUserInfo implements RequestParser<QueryUidRequest> {
    @Override // parser.RequestParser
    public QueryUidRequest parseRequest(Map map) {
        QueryUidRequest.QueryUidRequestBuilder builderT = QueryUidRequest.newBuilder();
        // The value must be boxed as Long; an Integer such as 42 throws ClassCastException, so
        // callers must store 42L.
        long queryUid = ((Long) map.get("query_uid")).longValue();
        builderT.setQueryUid(queryUid);
        return builderT.build();
    }
}
