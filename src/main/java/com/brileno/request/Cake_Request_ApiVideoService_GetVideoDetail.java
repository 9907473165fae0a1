/*
 * Builds a GetVideoDetailRequest carrying only cid, read from the map as a String; all other keys
 * in the map are ignored.
 */
package com.brileno.request;

import com.synomex.protobuf.GetVideoDetailRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiVideoService_GetVideoDetail implements RequestParser<GetVideoDetailRequest> {
	@Override
	public GetVideoDetailRequest parseRequest(Map all) {
		GetVideoDetailRequest.Builder builder = GetVideoDetailRequest.newBuilder();
        builder.setCid((java.lang.String) all.get("cid"));
        return builder.build();
    }
}
