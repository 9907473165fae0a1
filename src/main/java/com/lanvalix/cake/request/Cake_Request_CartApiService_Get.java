package com.lanvalix.cake.request;

import app.proto.LiveTypeRequest;

import com.google.protobuf.GeneratedMessageLite;
import com.synomex.protobuf.PbAudioCommon.LiveType;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_CartApiService_Get implements RequestParser<LiveTypeRequest> {
	@Override
	public LiveTypeRequest parseRequest(Map map) {
		GeneratedMessageLite.Builder builder = LiveTypeRequest.newBuilder();
		// live_type must already be a PbAudioCommon.LiveType value, not its number; any other type
		// throws ClassCastException.
		PbAudioCommon.LiveType liveType = (PbAudioCommon.LiveType)map.get("live_type");
		builder.o();
		LiveTypeRequest.setLiveType((LiveTypeRequest)builder.b, liveType);
		return (LiveTypeRequest)builder.m();
	}
}
