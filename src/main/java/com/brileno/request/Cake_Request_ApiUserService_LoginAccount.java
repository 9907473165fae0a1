/*
 * Builds a LoginAccountApiRequest from a nested LoginAccountRequest, a verify token, an Apple
 * email and an "mcc_info" list. All are read from the field map by their snake_case keys.
 */
package com.brileno.request;

import com.synomex.protobuf.LoginAccountApiRequest;
import com.synomex.protobuf.LoginAccountRequest;

import java.util.List;
import java.util.Map;

import parser.RequestParser;

/**
 * 用户相关接口-Registered/登入
 */
public class Cake_Request_ApiUserService_LoginAccount implements RequestParser<LoginAccountApiRequest> {
    @Override
    public LoginAccountApiRequest parseRequest(Map requestFields) {
        LoginAccountApiRequest.Builder builder = LoginAccountApiRequest.newBuilder();
        // The entry must be a built LoginAccountRequest object; a map of its fields fails the
        // cast.
        builder.setAccountInfo((LoginAccountRequest) requestFields.get("account_info")); // message
        builder.setVerifyToken((String) requestFields.get("verify_token")); // string
        builder.setAppleEmail((String) requestFields.get("apple_email")); // string
        // The raw List cast leaves element types unchecked.
        builder.setMccInfo((List) requestFields.get("mcc_info")); // repeated string
        return builder.build();
    }
}
