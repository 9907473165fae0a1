/*
 * Ignores the map and returns a LiveTypeRequest with no fields set, unlike the cart parser that
 * fills live_type from the map.
 */
package com.lanvalix.cake.request;

import app.proto.LiveTypeRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_CustomizationApiService_GetBackgroundList implements RequestParser<LiveTypeRequest> {
	@Override
	public LiveTypeRequest parseRequest(Map map) {
		return LiveTypeRequest.newBuilder().build();
	}
}
