/*
 * Builds the cover check request from the cover string in the map. A value that is not a String
 * makes the cast throw.
 */
package com.lanvalix.cake.request;

import app.proto.CoverRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRoomManagerService_CheckRoomCover implements RequestParser<CoverRequest> {
    @Override
    public CoverRequest parseRequest(Map map) {
        CoverRequest.Builder builder = CoverRequest.newBuilder();
        builder.setCover((String) map.get("cover"));
        return builder.build();
    }
}
