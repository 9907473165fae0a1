package com.lanvalix.cake.request;

import app.proto.VideoInfo2;


import java.util.Map;

import parser.RequestParser;

/**
 * Builds a VideoInfo2 from "cid" and an Integer "vid"; passing vid as a Long throws
 * ClassCastException.
 */
public class Cake_Request_ApiVideoService_GetShareLink implements RequestParser<VideoInfo2> {
    @Override
    public VideoInfo2 parseRequest(Map params) {
        VideoInfo2.Builder builder = VideoInfo2.newBuilder();
        String cid = (String) params.get("cid");
        builder.setCid(cid);

        int vid = (Integer) params.get("vid");
        builder.setVid(vid);

        return (VideoInfo2) builder.build();
    }
}
