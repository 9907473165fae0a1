/*
 * Builds a VideoRef that identifies one video by the "cid" string plus an Integer "vid".
 */
package com.lanvalix.cake.request;

import app.proto.VideoRef;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiVideoService_GetLikeCount implements RequestParser<VideoRef> {
    @Override
    public VideoRef parseRequest(Map params) {
        VideoRef.Builder builder = VideoRef.newBuilder();
        String cid = (String) params.get("cid");
        builder.setCid(cid);

        // For example, vid 3 must arrive as Integer 3; passing 3L fails the cast with
        // ClassCastException.
        int vid = (Integer) params.get("vid");
        builder.setVid(vid);

        return builder.build();
    }
}
