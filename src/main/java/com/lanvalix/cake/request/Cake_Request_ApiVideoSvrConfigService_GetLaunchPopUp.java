/*
 * Turns a raw parameter map into a GetLaunchPopUpRequest carrying the "scene" entry, read here as
 * a String.
 */
package com.lanvalix.cake.request;

import app.proto.GetLaunchPopUpRequest;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiVideoSvrConfigService_GetLaunchPopUp implements RequestParser<GetLaunchPopUpRequest> {
	@Override
	public GetLaunchPopUpRequest parseRequest(Map map) {
		GetLaunchPopUpRequest.Builder builder = GetLaunchPopUpRequest.newBuilder();
		// Unlike the integer scene read by other parsers here, this value must be a String or the
		// cast fails.
		String scene = (String)map.get("scene");
		builder.setScene(scene);
		return builder.build();
	}
}
