/*
 * Builds a BindAccountRequest from five map entries: a ready AccountInfo object, verify token and
 * Apple email Strings, an Integer bind type and a Boolean email-only flag. Each entry is cast
 * directly to its field type, so the caller must supply objects of exactly those types.
 */
package com.lanvalix.cake.request;

import com.synomex.protobuf.AccountInfo;
import com.synomex.protobuf.BindAccountRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiUserService_BindAccount implements RequestParser<BindAccountRequest> {
    @Override // parser.RequestParser
    public BindAccountRequest parseRequest(Map map) {
        BindAccountRequest.Builder builderT = BindAccountRequest.newBuilder();
        // account_info is cast whole, not assembled from sub-keys, so it must already be an
        // AccountInfo.
        AccountInfo accountInfo = (AccountInfo) map.get("account_info");
        builderT.setAccountInfo(accountInfo);
        String verifyToken = (String) map.get("verify_token");
        builderT.setVerifyToken(verifyToken);
        String appleEmail = (String) map.get("apple_email");
        builderT.setAppleEmail(appleEmail);
        // bind_type and only_bind_account_email are unboxed, so a missing key throws
        // NullPointerException and a Long or String value throws ClassCastException.
        int bindType = ((Integer) map.get("bind_type")).intValue();
        builderT.setBindType(bindType);
        boolean onlyBindAccountEmail = ((Boolean) map.get("only_bind_account_email")).booleanValue();
        builderT.setOnlyBindAccountEmail(onlyBindAccountEmail);
        return builderT.build();
    }
}
