/*
 * Builds a RefreshUserTokenRequest that holds only the "refresh_token" string from the field map.
 */
package com.brileno.request;

import com.synomex.protobuf.RefreshUserTokenRequest;

import java.util.Map;

import parser.RequestParser;

/**
 * 用户相关接口-refreshUserToken
 */
public class Cake_Request_ApiUserService_RefreshUserToken implements RequestParser<RefreshUserTokenRequest> {
    @Override
    public RefreshUserTokenRequest parseRequest(Map requestFields) {
        RefreshUserTokenRequest.Builder builder = RefreshUserTokenRequest.newBuilder();
        // A non-String value throws ClassCastException; an absent key passes null to the setter.
        builder.setRefreshToken((String) requestFields.get("refresh_token")); // 刷新token
        return builder.build();
    }
}
