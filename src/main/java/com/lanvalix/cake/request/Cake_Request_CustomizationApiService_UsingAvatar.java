package com.lanvalix.cake.request;

import app.proto.UidRequest2;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_CustomizationApiService_UsingAvatar implements RequestParser<UidRequest2> {
	@Override
	public UidRequest2 parseRequest(Map map) {
		UidRequest2.UidRequestBuilder builder = UidRequest2.newBuilder();
		// Only uid is read; a missing or non-Long value throws when unboxed.
		long uid = (Long)map.get("uid");
		builder.setUid(uid);
		return builder.build();
	}
}
