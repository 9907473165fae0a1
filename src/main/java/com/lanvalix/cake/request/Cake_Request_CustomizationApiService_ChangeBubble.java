/*
 * Builds a UserRecord2 from the Long "uid" and "id" entries of a raw map, the same shape the
 * entry-slip parser reads.
 */
package com.lanvalix.cake.request;

import app.proto.UserRecord2;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_CustomizationApiService_ChangeBubble implements RequestParser<UserRecord2> {
	@Override
	public UserRecord2 parseRequest(Map map) {
		UserRecord2.Builder builder = UserRecord2.newBuilder();
		// A missing key unboxes null and throws NullPointerException before build is reached.
		long uid = (Long)map.get("uid");
		builder.setUid(uid);
		long id = (Long)map.get("id");
		builder.setId(id);
		return builder.build();
	}
}
