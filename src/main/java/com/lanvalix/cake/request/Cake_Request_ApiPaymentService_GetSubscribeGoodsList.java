package com.lanvalix.cake.request;

import app.proto.AppSource;

import com.google.protobuf.GeneratedMessageLite;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiPaymentService_GetSubscribeGoodsList implements RequestParser<AppSource> {

    @Override
    public AppSource parseRequest(Map payload) {
        GeneratedMessageLite.Builder builder = AppSource.newBuilder();
        // source must be a boxed Integer. Long 2L throws ClassCastException, and absence throws
        // NullPointerException.
        Object source = payload.get("source");
        builder.o();
        AppSource.setSource((AppSource) builder.b, (int) source);
        return (AppSource) builder.m();
    }
}
