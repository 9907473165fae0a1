/*
 * Returns an empty AppStartRequest with no field set; the map argument is never read.
 */
package com.lanvalix.cake.request;

import app.proto.AppStartRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiVideoEventService_AppStart implements RequestParser<AppStartRequest> {
    @Override // parser.RequestParser
    public AppStartRequest parseRequest(Map map) {
        return AppStartRequest.newBuilder().build();
    }
}
