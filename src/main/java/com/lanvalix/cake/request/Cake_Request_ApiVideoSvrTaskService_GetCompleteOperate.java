/*
 * Reads a Long "uid" and a "tys" list from a raw map and builds a UidTypesRequest from them.
 */
package com.lanvalix.cake.request;

import app.proto.UidTypesRequest;


import java.util.List;
import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiVideoSvrTaskService_GetCompleteOperate implements RequestParser<UidTypesRequest> {
	@Override
	public UidTypesRequest parseRequest(Map map) {
		UidTypesRequest.Builder builder = UidTypesRequest.newBuilder();
		long uid = (Long)map.get("uid");
		builder.setUid(uid);
		// The list is read from the short key "tys", not "types".
		List types = (List)map.get("tys");
		builder.addAllTys(types);
		return builder.build();
	}
}
