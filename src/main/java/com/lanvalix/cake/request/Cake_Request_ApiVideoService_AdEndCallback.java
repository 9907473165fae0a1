package com.lanvalix.cake.request;

import app.proto.AdSceneRequest;

import com.synomex.protobuf.PbVideoSvr;

import java.util.Map;

import parser.RequestParser;

/**
 * Maps "custom_data" and "scene" from params onto a new AdSceneRequest.
 */
public class Cake_Request_ApiVideoService_AdEndCallback implements RequestParser<AdSceneRequest> {
    @Override
    public AdSceneRequest parseRequest(Map params) {
        AdSceneRequest.Builder builder = AdSceneRequest.newBuilder();
        String customData = (String) params.get("custom_data");
        // copyOnWrite must run before each write to builder.instance, so a message already
        // returned by build() is never changed.
        builder.copyOnWrite();
        AdSceneRequest.setCustomData((AdSceneRequest) builder.instance, customData);

        PbVideoSvr.AdScene scene = (PbVideoSvr.AdScene) params.get("scene");
        builder.copyOnWrite();
        AdSceneRequest.setScene((AdSceneRequest) builder.instance, scene);

        return (AdSceneRequest) builder.build();
    }
}
