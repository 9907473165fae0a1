/*
 * Reads the "scene" entry as a boxed Integer and puts it into a GetLimitDiscountGoodsRequest. It
 * is the only field this parser sets.
 */
package com.lanvalix.cake.request;

import app.proto.GetLimitDiscountGoodsRequest;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiPaymentService_GetLimitDiscountGoods implements RequestParser<GetLimitDiscountGoodsRequest> {

    @Override
    public GetLimitDiscountGoodsRequest parseRequest(Map payload) {
        GetLimitDiscountGoodsRequest.Builder builder = GetLimitDiscountGoodsRequest.newBuilder();
        Object scene = payload.get("scene");
        // A missing "scene" key unboxes null and throws NullPointerException rather than leaving
        // the field at its default.
        builder.setScene((int) scene);
        return builder.build();
    }
}
