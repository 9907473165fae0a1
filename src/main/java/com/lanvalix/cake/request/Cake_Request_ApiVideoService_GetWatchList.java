/*
 * Builds a CidCursor from the "cid" string and a Long start position.
 */
package com.lanvalix.cake.request;

import app.proto.CidCursor;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiVideoService_GetWatchList implements RequestParser<CidCursor> {
    @Override
    public CidCursor parseRequest(Map params) {
        CidCursor.Builder builder = CidCursor.newBuilder();
        String cid = (String) params.get("cid");
        builder.setCid(cid);

        // The key is the camel-case "startIndex", unlike the snake_case keys used elsewhere, and
        // it must hold a Long.
        long startIndex = (Long) params.get("startIndex");
        builder.setStartIndex(startIndex);

        return builder.build();
    }
}
