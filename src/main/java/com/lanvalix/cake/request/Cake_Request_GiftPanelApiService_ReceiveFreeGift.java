package com.lanvalix.cake.request;

import app.proto.SceneMessage;

import com.google.protobuf.GeneratedMessageLite;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_GiftPanelApiService_ReceiveFreeGift implements RequestParser<SceneMessage> {
	@Override
	public SceneMessage parseRequest(Map map) {
		GeneratedMessageLite.Builder builder = SceneMessage.newBuilder();
		// scene must be a non-null Integer; a Long or String value throws ClassCastException.
		int scene = (Integer)map.get("scene");
		builder.o();
		SceneMessage.setScene((SceneMessage)builder.b, scene);
		return (SceneMessage)builder.m();
	}
}
