/*
 * Assembles a RoomFeedRequest from five map entries: feed type, page context map, live type, tag
 * type and tag label.
 */
package com.lanvalix.cake.request;

import app.proto.RoomFeedRequest;

import com.synomex.protobuf.PbAudioCommon;
import com.synomex.protobuf.PbCylaRaRec;

import java.util.Map;

import parser.RequestParser;

/**
 * 召回房间
 */
public class Cake_Request_ApiRoomRecService_RecRooms implements RequestParser<RoomFeedRequest> {
    @Override
    public RoomFeedRequest parseRequest(Map map) {
        // Unlike the snake_case keys, the context is read from "pageContext"; putAllPageContext
        // copies every entry of that map, so the entry itself must be present, and protobuf map
        // fields reject null keys or values. All setters run in order and the first bad value
        // aborts with no message built.
        return RoomFeedRequest
                .newBuilder()
                .setFeedType((PbCylaRaRec.RoomFeedType)map.get("feed_type"))
                .putAllPageContext((Map)map.get("pageContext"))
                .setLiveType((PbAudioCommon.LiveType)map.get("live_type"))
                .setTagType((Integer)map.get("tag_type"))
                .setTagLabel((String)map.get("tag_label"))
                .build();
    }
}
