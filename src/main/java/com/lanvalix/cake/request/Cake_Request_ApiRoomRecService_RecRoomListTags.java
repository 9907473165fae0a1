/*
 * Builds the RoomListRequest for the room tag list from a list type number and a live type
 * constant.
 */
package com.lanvalix.cake.request;

import app.proto.RoomListRequest;

import com.synomex.protobuf.PbAudioCommon;

import java.util.Map;

import parser.RequestParser;

/**
 * 查询房间tag列表
 */
public class Cake_Request_ApiRoomRecService_RecRoomListTags implements RequestParser<RoomListRequest> {
    @Override
    public RoomListRequest parseRequest(Map map) {
        // list_type must be a boxed Integer: a Long such as 1L throws ClassCastException and a
        // missing key throws NullPointerException on unboxing; live_type must be the
        // PbAudioCommon.LiveType constant.
        return RoomListRequest
                .newBuilder()
                .setListType((Integer)map.get("list_type"))
                .setLiveType((PbAudioCommon.LiveType)map.get("live_type"))
                .build();
    }
}
