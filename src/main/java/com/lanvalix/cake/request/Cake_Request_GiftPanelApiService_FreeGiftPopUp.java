package com.lanvalix.cake.request;

import app.proto.SceneRequest;

import com.google.protobuf.GeneratedMessageLite;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_GiftPanelApiService_FreeGiftPopUp implements RequestParser<SceneRequest> {
	@Override
	public SceneRequest parseRequest(Map map) {
		GeneratedMessageLite.Builder builder = SceneRequest.newBuilder();
		// scene is an Integer here, while GetLaunchPopUp reads its scene as a String.
		int scene = (Integer)map.get("scene");
		builder.o();
		SceneRequest.setScene((SceneRequest)builder.b, scene);
		return (SceneRequest)builder.m();
	}
}
