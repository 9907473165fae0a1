/*
 * Turns a raw map into an UnBindPhoneRequest that holds only the verify_code entry; a non-String
 * value there throws ClassCastException.
 */
package com.brileno.request;

import parser.RequestParser;

import java.util.Map;

import proto.UnBindPhoneRequest;

public class Cake_Request_ApiUserService_UnBindPhone implements RequestParser<UnBindPhoneRequest> {
    @Override
    public UnBindPhoneRequest parseRequest(Map map) {
        UnBindPhoneRequest.Builder build = UnBindPhoneRequest.newBuilder();
        build.setVerifyCode((String) map.get("verify_code"));
        return build.build();
    }
}
