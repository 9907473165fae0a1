package com.lanvalix.cake.request;

import app.proto.SceneEvent;

import com.google.protobuf.GeneratedMessageLite;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiVideoSvrConfigService_GetHomeFloating implements RequestParser<SceneEvent> {
	@Override
	public SceneEvent parseRequest(Map map) {
		GeneratedMessageLite.Builder builder = SceneEvent.newBuilder();
		// The "scene" value must be an Integer; a missing key throws NullPointerException when
		// unboxed to int.
		int scene = (Integer)map.get("scene");
		builder.o();
		SceneEvent.setScene((SceneEvent)builder.b, scene);
		return (SceneEvent)builder.m();
	}
}
