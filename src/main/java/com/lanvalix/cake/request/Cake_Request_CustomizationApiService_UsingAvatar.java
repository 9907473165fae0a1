/*
 * Builds a UsingAvatarRequest whose only value is the Long "uid" read from a raw map.
 */
package com.lanvalix.cake.request;

import app.proto.UsingAvatarRequest;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_CustomizationApiService_UsingAvatar implements RequestParser<UsingAvatarRequest> {
	@Override
	public UsingAvatarRequest parseRequest(Map map) {
		UsingAvatarRequest.UidRequestBuilder builder = UsingAvatarRequest.newBuilder();
		// A missing uid unboxes null and throws NullPointerException.
		long uid = (Long)map.get("uid");
		builder.setUid(uid);
		return builder.build();
	}
}
