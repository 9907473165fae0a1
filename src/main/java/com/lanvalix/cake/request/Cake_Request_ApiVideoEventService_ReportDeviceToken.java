/*
 * Builds a BlueTokenMessage from two token Strings read under "blue_token" and "tld_token", set in
 * that order.
 */
package com.lanvalix.cake.request;

import app.proto.BlueTokenMessage;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiVideoEventService_ReportDeviceToken implements RequestParser<BlueTokenMessage> {
    @Override // parser.RequestParser
    public BlueTokenMessage parseRequest(Map map) {
        BlueTokenMessage.Builder builderT = BlueTokenMessage.newBuilder();
        String blueToken = (String) map.get("blue_token");
        builderT.setBlueToken(blueToken);
        // Each value is cast to String, so an entry of another type throws ClassCastException at
        // its cast.
        String tldToken = (String) map.get("tld_token");
        builderT.setTldToken(tldToken);
        return builderT.build();
    }
}
