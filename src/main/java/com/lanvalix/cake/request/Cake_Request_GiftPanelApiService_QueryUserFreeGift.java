/*
 * Builds a UidRequest from a raw map by copying its Long "uid"; a missing or Integer value throws
 * before build is called.
 */
package com.lanvalix.cake.request;

import app.proto.UidRequest;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_GiftPanelApiService_QueryUserFreeGift implements RequestParser<UidRequest> {
	@Override
	public UidRequest parseRequest(Map map) {
		UidRequest.Builder builder = UidRequest.newBuilder();
		long uid = (Long)map.get("uid");
		builder.setUid(uid);
		return builder.build();
	}
}
