/*
 * Builds the invitable-list request from two entries. The room session comes from room_session,
 * and every entry of the page_context map, whose keys and values must be strings, is put into the
 * request's page context.
 */
package com.lanvalix.cake.request;

import app.galdeto.RoomPageRequest;
import com.synomex.protobuf.LiveRoomSession;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiGaldeToService_GetInvitableList implements RequestParser<RoomPageRequest> {
    @Override
    @SuppressWarnings("unchecked")
    public RoomPageRequest parseRequest(Map map) {
        return RoomPageRequest.newBuilder()
                .setRoomSession((LiveRoomSession) map.get("room_session"))
                .putAllPageContext((Map<String, String>) map.get("page_context"))
                .build();
    }
}
