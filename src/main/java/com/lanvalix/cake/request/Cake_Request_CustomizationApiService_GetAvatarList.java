/*
 * Returns a LiveTypeRequest with no fields set; the map is never read, so any map, including null,
 * is accepted.
 */
package com.lanvalix.cake.request;

import app.proto.LiveTypeRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_CustomizationApiService_GetAvatarList implements RequestParser<LiveTypeRequest> {
	@Override
	public LiveTypeRequest parseRequest(Map map) {
		return LiveTypeRequest.newBuilder().build();
	}
}
