package com.lanvalix.cake.request;

import app.proto.SceneInfo2;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiPaymentService_GetLimitDiscountGoods implements RequestParser<SceneInfo2> {

    @Override
    public SceneInfo2 parseRequest(Map payload) {
        SceneInfo2.Builder builder = SceneInfo2.newBuilder();
        // Here scene is an int, not an enum, so it must be a boxed Integer.
        Object scene = payload.get("scene");
        builder.setScene((int) scene);
        return builder.build();
    }
}
