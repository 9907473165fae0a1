/*
 * Builds the CurrentRoomRequest from current_room_id, read as a Long. An Integer value there makes
 * the cast throw ClassCastException.
 */
package com.lanvalix.cake.request;

import app.proto.CurrentRoomRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRoomRecService_LiveEndRecRoom implements RequestParser<CurrentRoomRequest> {
    @Override
    public CurrentRoomRequest parseRequest(Map map) {
        CurrentRoomRequest.Builder builder = CurrentRoomRequest.newBuilder();
        builder.setCurrentRoomId((Long) map.get("current_room_id"));
        return builder.build();
    }
}
