/*
 * Builds a PageContextRequest from a raw map, taking the Long "uid" plus every entry of the nested
 * "pageContext" map.
 */
package com.lanvalix.cake.request;

import app.proto.PageContextRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_CustomizationApiService_GetCarListByPage implements RequestParser<PageContextRequest> {
	@Override
	public PageContextRequest parseRequest(Map map) {
		PageContextRequest.Builder builder = PageContextRequest.newBuilder();
		long uid = (Long)map.get("uid");
		builder.setUid(uid);
		// The nested map is merged whole by putAllPageContext, so its keys and values must already
		// fit the field's types.
		Map pageContext = (Map)map.get("pageContext");
		builder.putAllPageContext(pageContext);
		return builder.build();
	}
}
