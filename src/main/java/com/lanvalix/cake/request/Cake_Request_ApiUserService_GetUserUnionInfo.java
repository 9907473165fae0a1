/*
 * Builds a GetUserUnionInfoRequest holding the long user id stored under "query_uid".
 */
package com.lanvalix.cake.request;

import app.proto.GetUserUnionInfoRequest;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiUserService_GetUserUnionInfo implements RequestParser<GetUserUnionInfoRequest> {
    @Override // parser.RequestParser
    public GetUserUnionInfoRequest parseRequest(Map map) {
        GetUserUnionInfoRequest.Builder builderT = GetUserUnionInfoRequest.newBuilder();
        // Unboxed from Long: an absent key throws NullPointerException and an Integer value throws
        // ClassCastException.
        long queryUid = ((Long) map.get("query_uid")).longValue();
        builderT.setQueryUid(queryUid);
        return builderT.build();
    }
}
