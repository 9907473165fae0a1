/*
 * Builds a TriggerLimitDiscountGoodsRequest through its SceneInfoBuilder. It sets only the scene,
 * taken from the payload's Integer "scene" entry.
 */
package com.lanvalix.cake.request;

import app.proto.TriggerLimitDiscountGoodsRequest;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiPaymentService_TriggerLimitDiscountGoods implements RequestParser<TriggerLimitDiscountGoodsRequest> {

    @Override
    public TriggerLimitDiscountGoodsRequest parseRequest(Map payload) {
        TriggerLimitDiscountGoodsRequest.SceneInfoBuilder builder = TriggerLimitDiscountGoodsRequest.newBuilder();
        Object scene = payload.get("scene");
        // A Long or null "scene" throws at this cast instead of being converted.
        builder.setScene((int) scene);
        return builder.build();
    }
}
