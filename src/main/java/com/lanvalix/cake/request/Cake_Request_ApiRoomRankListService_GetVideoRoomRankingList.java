/*
 * Builds the ranking request that Cake_Call_ApiRoomRankListService sends. It takes the room
 * session from room_session and the ranking cycle from ranking_cycle, which must be an Integer.
 */
package com.lanvalix.cake.request;

import com.synomex.protobuf.LiveRoomSession;
import com.synomex.protobuf.RoomRankingRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRoomRankListService_GetVideoRoomRankingList implements RequestParser<RoomRankingRequest> {
    @Override
    public RoomRankingRequest parseRequest(Map map) {
        return RoomRankingRequest.newBuilder()
                .setRoomSession((LiveRoomSession) map.get("room_session"))
                .setRankingCycle((Integer) map.get("ranking_cycle"))
                .build();
    }
}
