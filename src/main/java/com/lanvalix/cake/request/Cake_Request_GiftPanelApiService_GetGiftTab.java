/*
 * Builds a LiveTabRequest from a raw map, taking all ids in the "tab_id" list, the Integer
 * "source" and a PbAudioCommon.LiveType enum under "live_type".
 */
package com.lanvalix.cake.request;

import app.proto.LiveTabRequest;

import com.synomex.protobuf.PbAudioCommon;

import java.util.List;
import java.util.Map;

import parser.RequestParser;

public class Cake_Request_GiftPanelApiService_GetGiftTab implements RequestParser<LiveTabRequest> {
	@Override
	public LiveTabRequest parseRequest(Map map) {
		LiveTabRequest.LiveTabRequestBuilder builder = LiveTabRequest.newBuilder();
		// The key is singular "tab_id" though it holds a list, and every element is added through
		// addAllTabId.
		List tabIds = (List)map.get("tab_id");
		builder.addAllTabId(tabIds);
		// source is unboxed, so a missing entry throws NullPointerException.
		int source = (Integer)map.get("source");
		builder.setSource(source);
		// live_type must be a PbAudioCommon.LiveType value.
		PbAudioCommon.LiveType liveType = (PbAudioCommon.LiveType)map.get("live_type");
		builder.setLiveType(liveType);
		return builder.build();
	}
}
