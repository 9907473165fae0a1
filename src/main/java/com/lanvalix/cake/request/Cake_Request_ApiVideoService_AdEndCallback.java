/*
 * Turns a loosely typed parameter map into an AdSceneRequest by copying the "custom_data" string
 * and the "scene" value onto a fresh builder.
 */
package com.lanvalix.cake.request;

import app.proto.AdSceneRequest;

import com.synomex.protobuf.PbVideoSvr;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiVideoService_AdEndCallback implements RequestParser<AdSceneRequest> {
    @Override
    public AdSceneRequest parseRequest(Map params) {
        AdSceneRequest.Builder builder = AdSceneRequest.newBuilder();
        String customData = (String) params.get("custom_data");
        builder.setCustomData(customData);

        // The value must already be a PbVideoSvr.AdScene instance; a name or an ordinal number
        // fails the cast with ClassCastException.
        PbVideoSvr.AdScene scene = (PbVideoSvr.AdScene) params.get("scene");
        builder.setScene(scene);

        return builder.build();
    }
}
