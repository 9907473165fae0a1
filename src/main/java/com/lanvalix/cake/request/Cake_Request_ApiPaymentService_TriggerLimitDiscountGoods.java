package com.lanvalix.cake.request;

import app.proto.SceneInfo3;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiPaymentService_TriggerLimitDiscountGoods implements RequestParser<SceneInfo3> {

    @Override
    public SceneInfo3 parseRequest(Map payload) {
        SceneInfo3.SceneInfoBuilder builder = SceneInfo3.newBuilder();
        // scene must be a boxed Integer here, not an enum value or a Long.
        Object scene = payload.get("scene");
        builder.setScene((int) scene);
        return builder.build();
    }
}
