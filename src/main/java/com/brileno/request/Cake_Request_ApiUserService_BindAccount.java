/*
 * Builds a BindAccountRequest from four map entries: a nested LoginAccountRequest, two strings and
 * an int32 bind type. Each is cast and set in turn before build.
 */
package com.brileno.request;

import com.synomex.protobuf.BindAccountRequest;
import com.synomex.protobuf.LoginAccountRequest;

import java.util.Map;

import parser.RequestParser;

/**
 * 用户相关接口-绑定账号
 */
public class Cake_Request_ApiUserService_BindAccount implements RequestParser<BindAccountRequest> {
    @Override
    public BindAccountRequest parseRequest(Map requestFields) {
        BindAccountRequest.Builder builder = BindAccountRequest.newBuilder();
        // The entry must be an already built LoginAccountRequest object, not a map of its fields;
        // the cast does no conversion.
        builder.setAccountInfo((LoginAccountRequest) requestFields.get("account_info")); // message
        builder.setVerifyToken((String) requestFields.get("verify_token")); // string
        builder.setAppleEmail((String) requestFields.get("apple_email")); // string
        builder.setBindType((Integer) requestFields.get("bind_type")); // int32
        return builder.build();
    }
}
