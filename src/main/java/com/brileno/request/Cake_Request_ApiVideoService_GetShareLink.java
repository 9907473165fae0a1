/*
 * Copies cid and vid from a parameter map into a GetShareLinkRequest; each value must already hold
 * the cast type, e.g. vid as Integer, not Long.
 */
package com.brileno.request;

import com.synomex.protobuf.GetShareLinkRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiVideoService_GetShareLink implements RequestParser<GetShareLinkRequest> {
	@Override
	public GetShareLinkRequest parseRequest(Map all) {
		GetShareLinkRequest.Builder builder = GetShareLinkRequest.newBuilder();
        builder.setCid((java.lang.String) all.get("cid"));
        builder.setVid((java.lang.Integer) all.get("vid"));
        return builder.build();
    }
}
