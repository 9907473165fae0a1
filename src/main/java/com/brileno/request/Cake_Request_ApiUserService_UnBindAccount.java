/*
 * Builds an UnBindAccountRequest from a nested LoginAccountRequest under "account_info" and a
 * "verify_code" string taken from the field map.
 */
package com.brileno.request;

import com.synomex.protobuf.LoginAccountRequest;
import com.synomex.protobuf.UnBindAccountRequest;

import java.util.Map;

import parser.RequestParser;

/**
 * 用户相关接口-解绑账号
 */
public class Cake_Request_ApiUserService_UnBindAccount implements RequestParser<UnBindAccountRequest> {
    @Override
    public UnBindAccountRequest parseRequest(Map requestFields) {
        UnBindAccountRequest.Builder builder = UnBindAccountRequest.newBuilder();
        // The entry must be an already built LoginAccountRequest; the cast converts nothing.
        builder.setAccountInfo((LoginAccountRequest) requestFields.get("account_info")); // message
        builder.setVerifyCode((String) requestFields.get("verify_code")); // string
        return builder.build();
    }
}
