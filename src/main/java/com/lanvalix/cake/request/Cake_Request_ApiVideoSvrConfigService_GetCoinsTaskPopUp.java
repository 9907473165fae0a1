/*
 * Builds a SceneInfo holding the "scene" value from the parameter map.
 */
package com.lanvalix.cake.request;

import app.proto.SceneInfo;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiVideoSvrConfigService_GetCoinsTaskPopUp implements RequestParser<SceneInfo> {
    @Override
    public SceneInfo parseRequest(Map params) {
        SceneInfo.SceneInfoBuilder builder = SceneInfo.newBuilder();
        // Here "scene" is read as a String, unlike the enum values stored under the same key by
        // other parsers.
        String scene = (String) params.get("scene");
        builder.setScene(scene);

        return builder.build();
    }
}
