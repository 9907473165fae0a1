/*
 * Builds IosLaunchParams by appending every element of the payload's "sources" list to its sources
 * field.
 */
package com.lanvalix.cake.request;

import app.proto.IosLaunchParams;


import java.util.List;
import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiPaymentService_GetPointSubscribeGoods implements RequestParser<IosLaunchParams> {

    @Override
    public IosLaunchParams parseRequest(Map payload) {
        IosLaunchParams.Builder builder = IosLaunchParams.newBuilder();
        Object sources = payload.get("sources");
        // The raw List cast checks only that the value is a List. It checks nothing about the
        // types of its elements.
        builder.addAllSources((List) sources);
        return builder.build();
    }
}
