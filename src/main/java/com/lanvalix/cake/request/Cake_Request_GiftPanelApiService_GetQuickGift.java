/*
 * Returns an EmptyRequest with no fields set; the map is never read, so any map, or null, gives
 * the same request.
 */
package com.lanvalix.cake.request;

import app.proto.EmptyRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_GiftPanelApiService_GetQuickGift implements RequestParser<EmptyRequest> {
	@Override
	public EmptyRequest parseRequest(Map map) {
		return EmptyRequest.newBuilder().build();
	}
}
