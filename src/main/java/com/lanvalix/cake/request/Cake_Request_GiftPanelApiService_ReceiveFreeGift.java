/*
 * Builds a SceneMessage from a raw map, copying the Integer "scene" entry.
 */
package com.lanvalix.cake.request;

import app.proto.SceneMessage;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_GiftPanelApiService_ReceiveFreeGift implements RequestParser<SceneMessage> {
	@Override
	public SceneMessage parseRequest(Map map) {
		SceneMessage.Builder builder = SceneMessage.newBuilder();
		// scene must be a boxed Integer; a missing key throws NullPointerException on unboxing.
		int scene = (Integer)map.get("scene");
		builder.setScene(scene);
		return builder.build();
	}
}
