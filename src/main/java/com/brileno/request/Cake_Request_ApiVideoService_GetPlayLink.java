/*
 * Builds a GetPlayLinkRequest from cid (String) and vid (Integer); a missing key reads as null,
 * and the casts pass that null straight to the setters.
 */
package com.brileno.request;

import com.synomex.protobuf.GetPlayLinkRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiVideoService_GetPlayLink implements RequestParser<GetPlayLinkRequest> {
	@Override
	public GetPlayLinkRequest parseRequest(Map all) {
		GetPlayLinkRequest.Builder builder = GetPlayLinkRequest.newBuilder();
        builder.setCid((java.lang.String) all.get("cid"));
        builder.setVid((java.lang.Integer) all.get("vid"));
        return builder.build();
    }
}
