package com.lanvalix.cake.request;

import com.synomex.protobuf.LiveRoomSession;
import com.synomex.protobuf.PbAudioCommon;
import com.synomex.protobuf.RoomStreamInfo;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRoomSeatService_ChangeStreamType implements RequestParser<RoomStreamInfo> {

    @Override
    public RoomStreamInfo parseRequest(Map map) {
        // stream_type must be the PbAudioCommon.StreamType constant itself; neither a number nor a
        // name string passes the cast.
        return RoomStreamInfo
                .newBuilder()
                .setRoomSession((LiveRoomSession)map.get("room_session"))
                .setStreamType((PbAudioCommon.StreamType)map.get("stream_type"))
                .build();
    }

}
