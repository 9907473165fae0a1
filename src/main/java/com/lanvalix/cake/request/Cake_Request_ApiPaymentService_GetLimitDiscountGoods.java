package com.lanvalix.cake.request;

import app.proto.SceneInfo2;

import com.google.protobuf.GeneratedMessageLite;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiPaymentService_GetLimitDiscountGoods implements RequestParser<SceneInfo2> {

    @Override
    public SceneInfo2 parseRequest(Map payload) {
        GeneratedMessageLite.Builder builder = SceneInfo2.newBuilder();
        // Here scene is an int, not an enum, so it must be a boxed Integer.
        Object scene = payload.get("scene");
        builder.o();
        SceneInfo2.setScene((SceneInfo2) builder.b, (int) scene);
        return (SceneInfo2) builder.m();
    }
}
