/*
 * Builds a FrontFlagRequest from the Boolean under "front".
 */
package com.lanvalix.cake.request;

import app.proto.FrontFlagRequest;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiVideoEventService_HeartBeat implements RequestParser<FrontFlagRequest> {
    @Override // parser.RequestParser
    public FrontFlagRequest parseRequest(Map map) {
        FrontFlagRequest.Builder builderT = FrontFlagRequest.newBuilder();
        // The key must be present and boxed as Boolean; a missing key throws NullPointerException
        // on unboxing.
        boolean front = ((Boolean) map.get("front")).booleanValue();
        builderT.setFront(front);
        return builderT.build();
    }
}
