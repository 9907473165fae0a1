/*
 * Builds a UserAvatar request holding the Long "uid" and the Long "avatar_id" from a raw parameter
 * map.
 */
package com.lanvalix.cake.request;

import app.proto.UserAvatar;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_CustomizationApiService_ChangeAvatar implements RequestParser<UserAvatar> {
	@Override
	public UserAvatar parseRequest(Map map) {
		UserAvatar.Builder builder = UserAvatar.newBuilder();
		long uid = (Long)map.get("uid");
		builder.setUid(uid);
		// The key is snake_case "avatar_id", unlike the camelCase keys some sibling parsers read.
		long avatarId = (Long)map.get("avatar_id");
		builder.setAvatarId(avatarId);
		return builder.build();
	}
}
