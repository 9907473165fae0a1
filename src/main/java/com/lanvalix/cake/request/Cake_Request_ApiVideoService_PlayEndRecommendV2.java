/*
 * Builds a CidRequest holding only the "cid" string from the parameter map.
 */
package com.lanvalix.cake.request;

import app.proto.CidRequest;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiVideoService_PlayEndRecommendV2 implements RequestParser<CidRequest> {
    @Override
    public CidRequest parseRequest(Map params) {
        CidRequest.Builder builder = CidRequest.newBuilder();
        // A non-String value under "cid" throws ClassCastException.
        String cid = (String) params.get("cid");
        builder.setCid(cid);

        return builder.build();
    }
}
