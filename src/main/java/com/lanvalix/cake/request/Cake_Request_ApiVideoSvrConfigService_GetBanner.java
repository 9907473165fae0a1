package com.lanvalix.cake.request;

import app.proto.BannerSceneRequest;

import com.synomex.protobuf.PbSvrconfig;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiVideoSvrConfigService_GetBanner implements RequestParser<BannerSceneRequest> {
    @Override
    public BannerSceneRequest parseRequest(Map params) {
        BannerSceneRequest.Builder builder = BannerSceneRequest.newBuilder();
        // "scene" here is a PbSvrconfig.BannerScene, not the PbVideoSvr.AdScene read under the
        // same key elsewhere.
        PbSvrconfig.BannerScene scene = (PbSvrconfig.BannerScene) params.get("scene");
        builder.setScene(scene);

        return builder.build();
    }
}
