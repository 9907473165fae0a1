/*
 * Returns a LiveTypeRequest with no fields set; nothing from the map is read, so callers need not
 * supply any keys.
 */
package com.lanvalix.cake.request;

import app.proto.LiveTypeRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_CustomizationApiService_GetCarList implements RequestParser<LiveTypeRequest> {
	@Override
	public LiveTypeRequest parseRequest(Map map) {
		return LiveTypeRequest.newBuilder().build();
	}
}
