package com.lanvalix.cake.request;

import app.proto.SceneInfo3;

import com.google.protobuf.GeneratedMessageLite;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiPaymentService_TriggerLimitDiscountGoods implements RequestParser<SceneInfo3> {

    @Override
    public SceneInfo3 parseRequest(Map payload) {
        GeneratedMessageLite.Builder builder = SceneInfo3.newBuilder();
        // scene must be a boxed Integer here, not an enum value or a Long.
        Object scene = payload.get("scene");
        builder.o();
        SceneInfo3.setScene((SceneInfo3) builder.b, (int) scene);
        return (SceneInfo3) builder.m();
    }
}
