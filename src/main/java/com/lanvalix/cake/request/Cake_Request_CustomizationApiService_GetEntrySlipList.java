/*
 * Ignores the map and returns an EmptyRequest3 with no fields set, the same request the
 * bubble-list parser produces.
 */
package com.lanvalix.cake.request;

import app.proto.EmptyRequest3;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_CustomizationApiService_GetEntrySlipList implements RequestParser<EmptyRequest3> {
	@Override
	public EmptyRequest3 parseRequest(Map map) {
		return EmptyRequest3.newBuilder().build();
	}
}
