/*
 * Returns a GetFreeUnlocksRequest with no fields set; the map is never read, so a null or empty
 * map gives the same request.
 */
package com.brileno.request;

import com.synomex.protobuf.GetFreeUnlocksRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiVideoService_GetFreeUnlocks implements RequestParser<GetFreeUnlocksRequest> {
	@Override
	public GetFreeUnlocksRequest parseRequest(@SuppressWarnings("unused") Map all) {
            GetFreeUnlocksRequest.Builder builder = GetFreeUnlocksRequest.newBuilder();
        return builder.build();
    }
}
