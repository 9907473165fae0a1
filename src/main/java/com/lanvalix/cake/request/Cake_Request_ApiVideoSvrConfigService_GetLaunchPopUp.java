package com.lanvalix.cake.request;

import app.proto.SceneRequest2;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiVideoSvrConfigService_GetLaunchPopUp implements RequestParser<SceneRequest2> {
	@Override
	public SceneRequest2 parseRequest(Map map) {
		SceneRequest2.Builder builder = SceneRequest2.newBuilder();
		// Here scene is read as a String, not an Integer; a missing key passes null on.
		String scene = (String)map.get("scene");
		builder.setScene(scene);
		return builder.build();
	}
}
