/*
 * Wraps the source value from a raw map in a new GetGoodsListRequest.
 */
package com.brileno.request;

import com.synomex.protobuf.GetGoodsListRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiPaymentService_GetGoodsList implements RequestParser<GetGoodsListRequest> {
    @Override
    public GetGoodsListRequest parseRequest(Map map) {
        GetGoodsListRequest.Builder builder = GetGoodsListRequest.newBuilder();
        // Must be an Integer; a missing key reaches the setter as null.
        builder.setSource((Integer) map.get("source"));
        return builder.build();
    }
}
