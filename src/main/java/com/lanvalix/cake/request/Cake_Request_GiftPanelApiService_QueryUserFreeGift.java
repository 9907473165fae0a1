package com.lanvalix.cake.request;

import app.proto.UidRequest;

import com.google.protobuf.GeneratedMessageLite;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_GiftPanelApiService_QueryUserFreeGift implements RequestParser<UidRequest> {
	@Override
	public UidRequest parseRequest(Map map) {
		GeneratedMessageLite.Builder builder = UidRequest.newBuilder();
		// uid must be a non-null Long; unboxing throws otherwise.
		long uid = (Long)map.get("uid");
		builder.o();
		UidRequest.setUid((UidRequest)builder.b, uid);
		return (UidRequest)builder.m();
	}
}
