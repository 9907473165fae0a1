/*
 * Always returns a freshly built TriggerLimitDiscountGoodsRequest with no fields set; the map is
 * never read, so null or extra keys make no difference.
 */
package com.brileno.request;

import com.synomex.protobuf.TriggerLimitDiscountGoodsRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiPaymentService_TriggerLimitDiscountGoods implements RequestParser<TriggerLimitDiscountGoodsRequest> {
    @Override
    public TriggerLimitDiscountGoodsRequest parseRequest(Map map) {
        TriggerLimitDiscountGoodsRequest.Builder builder = TriggerLimitDiscountGoodsRequest.newBuilder();
        return builder.build();
    }
}
