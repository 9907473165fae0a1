/*
 * Returns an EmptyRequest3 from a fresh builder; the map is never read, so its contents do not
 * matter.
 */
package com.lanvalix.cake.request;

import app.proto.EmptyRequest3;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_CustomizationApiService_GetBubbleList implements RequestParser<EmptyRequest3> {
	@Override
	public EmptyRequest3 parseRequest(Map map) {
		return EmptyRequest3.newBuilder().build();
	}
}
