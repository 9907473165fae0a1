/*
 * Builds a UserRecord from a raw map by copying the Long "uid" and "id" entries onto a new
 * builder.
 */
package com.lanvalix.cake.request;

import app.proto.UserRecord;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_CustomizationApiService_ChangeBackground implements RequestParser<UserRecord> {
	@Override
	public UserRecord parseRequest(Map map) {
		UserRecord.Builder builder = UserRecord.newBuilder();
		// Both values must be boxed Long; an Integer such as 5 fails the cast rather than
		// widening.
		long uid = (Long)map.get("uid");
		builder.setUid(uid);
		long id = (Long)map.get("id");
		builder.setId(id);
		return builder.build();
	}
}
