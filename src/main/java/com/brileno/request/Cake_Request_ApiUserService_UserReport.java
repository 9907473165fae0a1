/*
 * Builds a UserReportRequest that carries only the "device_token" string from the field map.
 */
package com.brileno.request;

import com.synomex.protobuf.UserReportRequest;

import java.util.Map;

import parser.RequestParser;

/**
 * 用户相关接口-上报Device Token
 */
public class Cake_Request_ApiUserService_UserReport implements RequestParser<UserReportRequest> {
    @Override
    public UserReportRequest parseRequest(Map requestFields) {
        UserReportRequest.Builder builder = UserReportRequest.newBuilder();
        // A non-String value throws ClassCastException before build.
        builder.setDeviceToken((String) requestFields.get("device_token")); // string
        return builder.build();
    }
}
