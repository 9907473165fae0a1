package com.lanvalix.cake.request;

import com.synomex.protobuf.LiveRoomSession;
import com.synomex.protobuf.SetMicModeRequest;
import com.synomex.protobuf.PbAudioCommon;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRoomSeatService_AudioSetMicMode implements RequestParser<SetMicModeRequest> {
    @Override
    public SetMicModeRequest parseRequest(Map map) {
        // mic_mode must be a PbAudioCommon.CylaRaMicMode constant; passing its numeric value
        // fails the cast with ClassCastException.
        return SetMicModeRequest
                .newBuilder()
                .setRoomSession((LiveRoomSession)map.get("room_session"))
                .setMicMode((PbAudioCommon.CylaRaMicMode)map.get("mic_mode"))
                .build();
    }
}
