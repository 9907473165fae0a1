/*
 * Returns an empty YouMayLikeRequest with no field set; the map argument is never read.
 */
package com.lanvalix.cake.request;

import app.proto.YouMayLikeRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiVideoSearchService_YouMayLike implements RequestParser<YouMayLikeRequest> {
    @Override // parser.RequestParser
    public YouMayLikeRequest parseRequest(Map map) {
        return YouMayLikeRequest.newBuilder().build();
    }
}
