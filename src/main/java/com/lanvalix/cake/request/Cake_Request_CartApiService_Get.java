package com.lanvalix.cake.request;

import app.proto.LiveTypeRequest;

import com.synomex.protobuf.PbAudioCommon;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_CartApiService_Get implements RequestParser<LiveTypeRequest> {
	@Override
	public LiveTypeRequest parseRequest(Map map) {
		LiveTypeRequest.Builder builder = LiveTypeRequest.newBuilder();
		// live_type must already be a PbAudioCommon.LiveType value, not its number; any other type
		// throws ClassCastException.
		PbAudioCommon.LiveType liveType = (PbAudioCommon.LiveType)map.get("live_type");
		builder.setLiveType(liveType);
		return builder.build();
	}
}
