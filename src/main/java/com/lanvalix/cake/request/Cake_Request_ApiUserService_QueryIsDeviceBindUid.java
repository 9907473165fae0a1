/*
 * Returns an empty QueryIsDeviceBindUidRequest; no builder field is set and the map argument is
 * never consulted.
 */
package com.lanvalix.cake.request;

import app.proto.QueryIsDeviceBindUidRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiUserService_QueryIsDeviceBindUid implements RequestParser<QueryIsDeviceBindUidRequest> {
    @Override // parser.RequestParser
    public QueryIsDeviceBindUidRequest parseRequest(Map map) {
        return QueryIsDeviceBindUidRequest.newBuilder().build();
    }
}
