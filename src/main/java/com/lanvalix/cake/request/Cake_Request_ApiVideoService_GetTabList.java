/*
 * Ignores the parameter map and returns a GetTabListRequest built with no fields set.
 */
package com.lanvalix.cake.request;

import app.proto.GetTabListRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiVideoService_GetTabList implements RequestParser<GetTabListRequest> {
    @Override
    public GetTabListRequest parseRequest(Map params) {
        return GetTabListRequest.newBuilder().build();
    }
}
