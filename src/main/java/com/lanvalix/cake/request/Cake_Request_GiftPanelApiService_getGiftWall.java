/*
 * Builds a LiveRoomInfo request holding only the Long "uid" from a raw map; any other map entries
 * are ignored.
 */
package com.lanvalix.cake.request;

import app.proto.LiveRoomInfo;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_GiftPanelApiService_getGiftWall implements RequestParser<LiveRoomInfo> {
	@Override
	public LiveRoomInfo parseRequest(Map map) {
		LiveRoomInfo.Builder builder = LiveRoomInfo.newBuilder();
		// A missing uid throws NullPointerException on unboxing.
		long uid = (Long)map.get("uid");
		builder.setUid(uid);
		return builder.build();
	}
}
