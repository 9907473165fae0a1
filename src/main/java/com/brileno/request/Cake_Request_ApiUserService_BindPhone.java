/*
 * Turns a raw key-value map into a BindPhoneRequest by copying its account_id and verify_code
 * entries.
 */
package com.brileno.request;

import parser.RequestParser;

import java.util.Map;

import proto.BindPhoneRequest;

public class Cake_Request_ApiUserService_BindPhone implements RequestParser<BindPhoneRequest> {
    @Override
    public BindPhoneRequest parseRequest(Map map) {
        BindPhoneRequest.Builder build = BindPhoneRequest.newBuilder();
        // Each value is cast to String, so a non-String entry throws ClassCastException.
        build.setAccountId((String) map.get("account_id"));
        build.setVerifyCode((String) map.get("verify_code"));
        return build.build();
    }
}
