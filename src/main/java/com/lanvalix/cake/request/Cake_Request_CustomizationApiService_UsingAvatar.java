package com.lanvalix.cake.request;

import app.proto.UidRequest2;

import com.google.protobuf.GeneratedMessageLite;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_CustomizationApiService_UsingAvatar implements RequestParser<UidRequest2> {
	@Override
	public UidRequest2 parseRequest(Map map) {
		GeneratedMessageLite.Builder builder = UidRequest2.newBuilder();
		// Only uid is read; a missing or non-Long value throws when unboxed.
		long uid = (Long)map.get("uid");
		builder.o();
		UidRequest2.setUid((UidRequest2)builder.b, uid);
		return (UidRequest2)builder.m();
	}
}
