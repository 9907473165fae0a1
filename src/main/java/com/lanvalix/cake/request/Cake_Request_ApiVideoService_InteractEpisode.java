/*
 * Fills an InteractInfo builder from the parameter map in the order cid, vid, type, then builds
 * it; each read is independent, so the order only decides which bad entry fails first.
 */
package com.lanvalix.cake.request;

import app.proto.InteractInfo;

import com.synomex.protobuf.PbVideoSvr;

import java.util.Map;

import parser.RequestParser;

/**
 * Builds an InteractInfo from "cid", an Integer "vid" and a PbVideoSvr.InteractType under "type".
 */
public class Cake_Request_ApiVideoService_InteractEpisode implements RequestParser<InteractInfo> {
    @Override
    public InteractInfo parseRequest(Map params) {
        InteractInfo.InteractInfoBuilder builder = InteractInfo.newBuilder();
        String cid = (String) params.get("cid");
        builder.setCid(cid);

        // A missing vid throws NullPointerException on unboxing before "type" is read.
        int vid = (Integer) params.get("vid");
        builder.setVid(vid);

        PbVideoSvr.InteractType type = (PbVideoSvr.InteractType) params.get("type");
        builder.setType(type);

        return builder.build();
    }
}
