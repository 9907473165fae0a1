/*
 * Builds a LocalePathsRequest from a raw map, copying the "locale" String and every element of the
 * "paths" list onto one builder.
 */
package com.lanvalix.cake.request;

import app.proto.LocalePathsRequest;


import java.util.List;
import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiVideoSvrConfigService_GetSvrConfig implements RequestParser<LocalePathsRequest> {
	@Override
	public LocalePathsRequest parseRequest(Map map) {
		LocalePathsRequest.LocalePathsRequestBuilder builder = LocalePathsRequest.newBuilder();
		String locale = (String)map.get("locale");
		builder.setLocale(locale);
		// The raw List is passed on unchecked, so its elements must already be of the type
		// addAllPaths expects.
		List paths = (List)map.get("paths");
		builder.addAllPaths(paths);
		return builder.build();
	}
}
