package com.lanvalix.cake.request;

import app.proto.LiveTypeRequest3;
import com.synomex.protobuf.PbAudioCommon;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRoomRecService_GetRealTimeRoomData implements RequestParser<LiveTypeRequest3> {
    @Override
    public LiveTypeRequest3 parseRequest(Map map) {
        LiveTypeRequest3.Builder builder = LiveTypeRequest3.newBuilder();
        builder.setLiveType((PbAudioCommon.LiveType) map.get("live_type"));
        return builder.build();
    }
}
