/*
 * Builds a GetVideoListRequest with the page number from the map; the value must be an Integer, so
 * a Long there would throw ClassCastException.
 */
package com.brileno.request;

import com.synomex.protobuf.GetVideoListRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiVideoService_GetVideoList implements RequestParser<GetVideoListRequest> {
	@Override
	public GetVideoListRequest parseRequest(Map all) {
		GetVideoListRequest.Builder builder = GetVideoListRequest.newBuilder();
        // page
        builder.setPage((java.lang.Integer) all.get("page"));
        return builder.build();
    }
}
