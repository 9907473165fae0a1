/*
 * Builds a RecRoomsRequest from the feed_type enum and the pageContext map of a raw map.
 */
package com.brileno.request;

import com.synomex.protobuf.PbCylaRaRec.RoomFeedType;
import com.synomex.protobuf.RecRoomsRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRoomRecService_RecRooms implements RequestParser<RecRoomsRequest> {
    @Override
    public RecRoomsRequest parseRequest(Map map) {
        RecRoomsRequest.Builder builder = RecRoomsRequest.newBuilder();
        builder.setFeedType((RoomFeedType) map.get("feed_type"));
        // The key is camel case, pageContext, and the value is passed on as a raw Map.
        builder.setPageContext((Map) map.get("pageContext"));
        return builder.build();
    }
}
