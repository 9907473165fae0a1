/*
 * Wraps the LiveRoomSession object stored under "room_session" in a RoomSessionWrapper request.
 */
package com.lanvalix.cake.request;

import com.synomex.protobuf.LiveRoomSession;
import com.synomex.protobuf.RoomSessionWrapper;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_GiftPanelApiService_QueryRoomFreeGift implements RequestParser<RoomSessionWrapper> {
	@Override
	public RoomSessionWrapper parseRequest(Map map) {
		RoomSessionWrapper.RoomSessionWrapperBuilder builder = RoomSessionWrapper.newBuilder();
		// The entry must be a ready-built LiveRoomSession; a map of its fields fails the cast,
		// while a missing entry reaches setRoomSession as null.
		LiveRoomSession roomSession = (LiveRoomSession)map.get("room_session");
		builder.setRoomSession(roomSession);
		return builder.build();
	}
}
