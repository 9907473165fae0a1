/*
 * Builds a SceneRequest from a raw map, copying the Integer "scene" entry onto a new builder.
 */
package com.lanvalix.cake.request;

import app.proto.SceneRequest;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_GiftPanelApiService_FreeGiftPopUp implements RequestParser<SceneRequest> {
	@Override
	public SceneRequest parseRequest(Map map) {
		SceneRequest.Builder builder = SceneRequest.newBuilder();
		// A missing scene unboxes null and throws NullPointerException.
		int scene = (Integer)map.get("scene");
		builder.setScene(scene);
		return builder.build();
	}
}
