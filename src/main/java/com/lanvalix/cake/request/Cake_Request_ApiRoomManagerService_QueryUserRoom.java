package com.lanvalix.cake.request;

import app.proto.LiveTypeRequest2;

import java.util.Map;

import parser.RequestParser;

/**
 * Reads the live type the caller asks for.
 */
public class Cake_Request_ApiRoomManagerService_QueryUserRoom implements RequestParser<LiveTypeRequest2> {
    @Override
    public LiveTypeRequest2 parseRequest(Map map) {
        LiveTypeRequest2.Builder builder = LiveTypeRequest2.newBuilder();
        builder.setLiveType((com.synomex.protobuf.PbAudioCommon.LiveType) map.get("live_type"));
        return builder.build();
    }
}
