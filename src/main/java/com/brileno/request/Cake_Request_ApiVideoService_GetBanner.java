/*
 * Builds a GetBannerRequest holding banner_type from the map, which must be an Integer; a Long or
 * String there throws ClassCastException.
 */
package com.brileno.request;

import com.synomex.protobuf.GetBannerRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiVideoService_GetBanner implements RequestParser<GetBannerRequest> {
	@Override
	public GetBannerRequest parseRequest(Map all) {
		GetBannerRequest.Builder builder = GetBannerRequest.newBuilder();
        // banner type
        builder.setBannerType((java.lang.Integer) all.get("banner_type"));
        return builder.build();
    }
}
