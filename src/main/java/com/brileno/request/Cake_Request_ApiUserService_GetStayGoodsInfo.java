/*
 * Produces a GetStayGoodsInfoRequest with no fields set; the incoming map is ignored, so any map,
 * including null, gives the same request.
 */
package com.brileno.request;

import com.synomex.protobuf.GetStayGoodsInfoRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiUserService_GetStayGoodsInfo implements RequestParser<GetStayGoodsInfoRequest> {
	@Override
	public GetStayGoodsInfoRequest parseRequest(@SuppressWarnings("unused") Map all) {
            GetStayGoodsInfoRequest.Builder builder = GetStayGoodsInfoRequest.newBuilder();
        return builder.build();
    }
}
