/*
 * Builds a UidMessage from a raw map by copying its Long "uid" entry; a missing or non-Long value
 * throws before build.
 */
package com.lanvalix.cake.request;

import app.proto.UidMessage;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_GiftApiService_QuerySendPv implements RequestParser<UidMessage> {
	@Override
	public UidMessage parseRequest(Map map) {
		UidMessage.Builder builder = UidMessage.newBuilder();
		long uid = (Long)map.get("uid");
		builder.setUid(uid);
		return builder.build();
	}
}
