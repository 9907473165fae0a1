/*
 * Builds a PlayEndRecommendRequest carrying just cid from the parameter map, cast to String, so a
 * numeric cid value throws ClassCastException.
 */
package com.brileno.request;

import com.synomex.protobuf.PlayEndRecommendRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiVideoService_PlayEndRecommend implements RequestParser<PlayEndRecommendRequest> {
	@Override
	public PlayEndRecommendRequest parseRequest(Map all) {
		PlayEndRecommendRequest.Builder builder = PlayEndRecommendRequest.newBuilder();
        builder.setCid((java.lang.String) all.get("cid"));
        return builder.build();
    }
}
