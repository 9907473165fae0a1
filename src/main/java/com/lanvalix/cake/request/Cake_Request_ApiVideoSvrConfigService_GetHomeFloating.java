/*
 * Converts a raw parameter map into a SceneEvent whose only field is the integer "scene" value.
 */
package com.lanvalix.cake.request;

import app.proto.SceneEvent;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiVideoSvrConfigService_GetHomeFloating implements RequestParser<SceneEvent> {
	@Override
	public SceneEvent parseRequest(Map map) {
		SceneEvent.SceneEventBuilder builder = SceneEvent.newBuilder();
		// A missing "scene" key unboxes null and throws NullPointerException.
		int scene = (Integer)map.get("scene");
		builder.setScene(scene);
		return builder.build();
	}
}
