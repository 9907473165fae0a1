/*
 * Returns an empty GetUserBalanceRequest; no builder field is set and the map is never read.
 */
package com.lanvalix.cake.request;

import app.proto.GetUserBalanceRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiUserService_GetUserBalance implements RequestParser<GetUserBalanceRequest> {
    @Override // parser.RequestParser
    public GetUserBalanceRequest parseRequest(Map map) {
        return GetUserBalanceRequest.newBuilder().build();
    }
}
