/*
 * Builds a TypeRequest holding the Integer read from "type".
 */
package com.lanvalix.cake.request;

import app.proto.TypeRequest;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiVideoSvrConfigService_GetBeautyConfig implements RequestParser<TypeRequest> {
    @Override
    public TypeRequest parseRequest(Map params) {
        TypeRequest.Builder builder = TypeRequest.newBuilder();
        // This "type" is a plain Integer, not an enum object; null throws NullPointerException on
        // unboxing.
        int type = (Integer) params.get("type");
        builder.setType(type);

        return builder.build();
    }
}
