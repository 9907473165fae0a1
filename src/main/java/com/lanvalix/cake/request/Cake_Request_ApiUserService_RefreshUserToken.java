/*
 * Builds a RefreshTokenRequest holding the String found under "refresh_token".
 */
package com.lanvalix.cake.request;

import app.proto.RefreshTokenRequest;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiUserService_RefreshUserToken implements RequestParser<RefreshTokenRequest> {
    @Override // parser.RequestParser
    public RefreshTokenRequest parseRequest(Map map) {
        RefreshTokenRequest.Builder builderT = RefreshTokenRequest.newBuilder();
        // A non-String value throws ClassCastException at this cast.
        String refreshToken = (String) map.get("refresh_token");
        builderT.setRefreshToken(refreshToken);
        return builderT.build();
    }
}
