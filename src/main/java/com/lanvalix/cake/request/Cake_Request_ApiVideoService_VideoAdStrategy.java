/*
 * Returns an empty BlankRequest, ignoring every entry of the parameter map.
 */
package com.lanvalix.cake.request;

import app.proto.BlankRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiVideoService_VideoAdStrategy implements RequestParser<BlankRequest> {
    @Override
    public BlankRequest parseRequest(Map params) {
        return BlankRequest.newBuilder().build();
    }
}
