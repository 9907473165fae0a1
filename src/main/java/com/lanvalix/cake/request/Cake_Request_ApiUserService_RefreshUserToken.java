package com.lanvalix.cake.request;

import app.proto.RefreshTokenRequest;

import com.google.protobuf.GeneratedMessageLite;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiUserService_RefreshUserToken implements RequestParser<RefreshTokenRequest> {
    @Override // parser.RequestParser
    public RefreshTokenRequest parseRequest(Map map) {
        GeneratedMessageLite.Builder builderT = RefreshTokenRequest.newBuilder();
        // refresh_token is cast, not unboxed, so a missing key does not throw here; the setter
        // receives null.
        String refreshToken = (String) map.get("refresh_token");
        builderT.o();
        RefreshTokenRequest.setRefreshToken((RefreshTokenRequest) builderT.b, refreshToken);
        return (RefreshTokenRequest) builderT.m();
    }
}
