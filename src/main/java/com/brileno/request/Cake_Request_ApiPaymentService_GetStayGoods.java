/*
 * Returns a GetStayGoodsRequest with nothing set; the map argument is unused, so a null or empty
 * map works the same.
 */
package com.brileno.request;

import com.synomex.protobuf.GetStayGoodsRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiPaymentService_GetStayGoods implements RequestParser<GetStayGoodsRequest> {
    @Override
    public GetStayGoodsRequest parseRequest(Map map) {
        GetStayGoodsRequest.Builder builder = GetStayGoodsRequest.newBuilder();
        return builder.build();
    }
}
