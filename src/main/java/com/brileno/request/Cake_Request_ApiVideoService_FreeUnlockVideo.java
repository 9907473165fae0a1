/*
 * Builds a FreeUnlockVideoRequest from unlock_type, cid and vid in a parameter map; unlock_type
 * and vid must be Integer and cid a String, else the casts throw ClassCastException.
 */
package com.brileno.request;

import com.synomex.protobuf.FreeUnlockVideoRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiVideoService_FreeUnlockVideo implements RequestParser<FreeUnlockVideoRequest> {
	@Override
	public FreeUnlockVideoRequest parseRequest(Map all) {
		FreeUnlockVideoRequest.Builder builder = FreeUnlockVideoRequest.newBuilder();
        builder.setUnlockType((java.lang.Integer) all.get("unlock_type"));
        builder.setCid((java.lang.String) all.get("cid"));
        builder.setVid((java.lang.Integer) all.get("vid"));
        return builder.build();
    }
}
