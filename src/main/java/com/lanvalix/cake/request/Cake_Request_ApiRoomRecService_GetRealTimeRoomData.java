/*
 * Builds the real-time room data request from live_type alone, which must be a
 * PbAudioCommon.LiveType enum value. No room session is set.
 */
package com.lanvalix.cake.request;

import app.proto.GetRealTimeRoomDataRequest;
import com.synomex.protobuf.PbAudioCommon;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRoomRecService_GetRealTimeRoomData implements RequestParser<GetRealTimeRoomDataRequest> {
    @Override
    public GetRealTimeRoomDataRequest parseRequest(Map map) {
        GetRealTimeRoomDataRequest.Builder builder = GetRealTimeRoomDataRequest.newBuilder();
        builder.setLiveType((PbAudioCommon.LiveType) map.get("live_type"));
        return builder.build();
    }
}
