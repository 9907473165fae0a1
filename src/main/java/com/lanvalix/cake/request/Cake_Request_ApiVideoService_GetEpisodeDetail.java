/*
 * Builds a PreloadRequest from the "cid" string, an Integer "vid" and a Boolean "is_preload" flag.
 */
package com.lanvalix.cake.request;

import app.proto.PreloadRequest;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiVideoService_GetEpisodeDetail implements RequestParser<PreloadRequest> {
    @Override
    public PreloadRequest parseRequest(Map params) {
        PreloadRequest.Builder builder = PreloadRequest.newBuilder();
        String cid = (String) params.get("cid");
        builder.setCid(cid);

        int vid = (Integer) params.get("vid");
        builder.setVid(vid);

        // The flag is required: a missing entry throws NullPointerException when unboxed, so
        // callers must pass false explicitly rather than omit it.
        boolean isPreload = (Boolean) params.get("is_preload");
        builder.setIsPreload(isPreload);

        return builder.build();
    }
}
