/*
 * Builds a VideoRequest from the "cid" string and an Integer "vid" taken out of the parameter map.
 */
package com.lanvalix.cake.request;

import app.proto.VideoRequest;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiVideoService_CanUnlockVideoByAds implements RequestParser<VideoRequest> {
    @Override
    public VideoRequest parseRequest(Map params) {
        VideoRequest.Builder builder = VideoRequest.newBuilder();
        String cid = (String) params.get("cid");
        builder.setCid(cid);

        // Unboxing means a missing "vid" throws NullPointerException, and a Long value throws
        // ClassCastException.
        int vid = (Integer) params.get("vid");
        builder.setVid(vid);

        return builder.build();
    }
}
