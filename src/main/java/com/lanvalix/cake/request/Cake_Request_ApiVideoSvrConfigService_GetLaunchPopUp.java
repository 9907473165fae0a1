package com.lanvalix.cake.request;

import app.proto.SceneRequest2;

import com.google.protobuf.GeneratedMessageLite;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiVideoSvrConfigService_GetLaunchPopUp implements RequestParser<SceneRequest2> {
	@Override
	public SceneRequest2 parseRequest(Map map) {
		GeneratedMessageLite.Builder builder = SceneRequest2.newBuilder();
		// Here scene is read as a String, not an Integer; a missing key passes null on.
		String scene = (String)map.get("scene");
		builder.o();
		SceneRequest2.setScene((SceneRequest2)builder.b, scene);
		return (SceneRequest2)builder.m();
	}
}
