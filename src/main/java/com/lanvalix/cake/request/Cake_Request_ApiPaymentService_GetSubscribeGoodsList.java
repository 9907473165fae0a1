/*
 * Produces an AppSource whose source field is the payload's "source" value, which must be a boxed
 * Integer. Nothing else is read.
 */
package com.lanvalix.cake.request;

import app.proto.AppSource;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiPaymentService_GetSubscribeGoodsList implements RequestParser<AppSource> {

    @Override
    public AppSource parseRequest(Map payload) {
        AppSource.AppSourceBuilder builder = AppSource.newBuilder();
        Object source = payload.get("source");
        builder.setSource((int) source);
        return builder.build();
    }
}
