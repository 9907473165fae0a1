/*
 * Builds a SignInRequest from a country code, mcc, device token, an "is_h5" flag and the
 * "mcc_info" list. Each is cast from the field map to its setter's type.
 */
package com.brileno.request;

import com.synomex.protobuf.SignInRequest;

import java.util.List;
import java.util.Map;

import parser.RequestParser;

/**
 * 用户相关接口-SignIn接口
 */
public class Cake_Request_ApiUserService_SignIn implements RequestParser<SignInRequest> {
    @Override
    public SignInRequest parseRequest(Map requestFields) {
        SignInRequest.Builder builder = SignInRequest.newBuilder();
        builder.setCountryCode((String) requestFields.get("country_code")); // string
        // The value must be an Integer; a Long or a numeric String fails the cast.
        builder.setMcc((Integer) requestFields.get("mcc")); // int32
        builder.setDeviceToken((String) requestFields.get("device_token")); // string
        // The value must be a Boolean object; the string "true" fails the cast.
        builder.setIsH5((Boolean) requestFields.get("is_h5")); // bool
        builder.setMccInfo((List) requestFields.get("mcc_info")); // repeated string
        return builder.build();
    }
}
