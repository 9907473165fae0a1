/*
 * Builds an AfDeeplink from the "af_content" and "dp_link" strings of the parameter map.
 */
package com.lanvalix.cake.request;

import app.proto.AfDeeplink;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiVideoService_NavigateNoDp implements RequestParser<AfDeeplink> {
    @Override
    public AfDeeplink parseRequest(Map params) {
        AfDeeplink.Builder builder = AfDeeplink.newBuilder();
        String afContent = (String) params.get("af_content");
        builder.setAfContent(afContent);

        // Both values come from plain String casts, so an absent key gives null instead of an
        // exception here.
        String dpLink = (String) params.get("dp_link");
        builder.setDpLink(dpLink);

        return builder.build();
    }
}
