/*
 * Produces a GetLimitDiscountGoodsRequest with no fields set; the incoming map is ignored, so any
 * keys it holds, or a null map, give the same result.
 */
package com.brileno.request;

import com.synomex.protobuf.GetLimitDiscountGoodsRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiPaymentService_GetLimitDiscountGoods implements RequestParser<GetLimitDiscountGoodsRequest> {
    @Override
    public GetLimitDiscountGoodsRequest parseRequest(Map map) {
        GetLimitDiscountGoodsRequest.Builder builder = GetLimitDiscountGoodsRequest.newBuilder();
        return builder.build();
    }
}
