/*
 * Builds an AttributionInfo from two strings, "cid" and "af_content", read from the parameter map.
 */
package com.lanvalix.cake.request;

import app.proto.AttributionInfo;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiVideoService_GetVideoDetail implements RequestParser<AttributionInfo> {
    @Override
    public AttributionInfo parseRequest(Map params) {
        AttributionInfo.Builder builder = AttributionInfo.newBuilder();
        String cid = (String) params.get("cid");
        builder.setCid(cid);

        // String casts never unbox, so a missing key passes null on to the builder rather than
        // failing here.
        String afContent = (String) params.get("af_content");
        builder.setAfContent(afContent);

        return builder.build();
    }
}
