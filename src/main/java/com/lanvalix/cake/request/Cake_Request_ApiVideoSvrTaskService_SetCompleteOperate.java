/*
 * Builds a UserOpRequest from a raw map: a Long uid, an Integer type read from "tyValue", and the
 * whole "opData" map merged into the request.
 */
package com.lanvalix.cake.request;

import app.proto.UserOpRequest;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiVideoSvrTaskService_SetCompleteOperate implements RequestParser<UserOpRequest> {
	@Override
	public UserOpRequest parseRequest(Map map) {
		UserOpRequest.Builder builder = UserOpRequest.newBuilder();
		long uid = (Long)map.get("uid");
		builder.setUid(uid);
		int type = (Integer)map.get("tyValue");
		builder.setType(type);
		// Every entry of the nested map is copied by putAllOpData, so its keys and values must
		// match the field's types.
		Map opData = (Map)map.get("opData");
		builder.putAllOpData(opData);
		return builder.build();
	}
}
