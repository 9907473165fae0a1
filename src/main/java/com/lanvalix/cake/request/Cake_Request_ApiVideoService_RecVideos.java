/*
 * Maps a parameter map onto a RecSceneRequest through two reads that are set on one builder.
 */
package com.lanvalix.cake.request;

import app.proto.RecSceneRequest;

import com.synomex.protobuf.PbVideoSvr;

import java.util.Map;

import parser.RequestParser;

/**
 * Builds a RecSceneRequest from a PbVideoSvr.RecScene under "rec_scene" and the "cid" string.
 */
public class Cake_Request_ApiVideoService_RecVideos implements RequestParser<RecSceneRequest> {
    @Override
    public RecSceneRequest parseRequest(Map params) {
        RecSceneRequest.Builder builder = RecSceneRequest.newBuilder();
        // The enum must be passed as the PbVideoSvr.RecScene object itself, and a string name or
        // number fails the cast; a missing entry yields null with no exception at the cast.
        PbVideoSvr.RecScene recScene = (PbVideoSvr.RecScene) params.get("rec_scene");
        builder.setRecScene(recScene);

        String cid = (String) params.get("cid");
        builder.setCid(cid);

        return builder.build();
    }
}
