/*
 * Builds a GetWatchRecordRequest with page taken from the map and cast to Integer; other entries
 * are ignored, and a value of another type fails the cast.
 */
package com.brileno.request;

import com.synomex.protobuf.GetWatchRecordRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiVideoService_GetWatchRecord implements RequestParser<GetWatchRecordRequest> {
	@Override
	public GetWatchRecordRequest parseRequest(Map all) {
		GetWatchRecordRequest.Builder builder = GetWatchRecordRequest.newBuilder();
        // page
        builder.setPage((java.lang.Integer) all.get("page"));
        return builder.build();
    }
}
