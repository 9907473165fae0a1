/*
 * Builds a ReportDeviceTokenRequest from the "blue_token" and "tld_token" strings in the field
 * map, setting them in that order.
 */
package com.brileno.request;

import com.synomex.protobuf.ReportDeviceTokenRequest;

import java.util.Map;

import parser.RequestParser;

/**
 * 视频相关接口-上报设备TOKEN
 */
public class Cake_Request_ApiVideoEventService_ReportDeviceToken implements RequestParser<ReportDeviceTokenRequest> {
    @Override
    public ReportDeviceTokenRequest parseRequest(Map requestFields) {
        ReportDeviceTokenRequest.Builder builder = ReportDeviceTokenRequest.newBuilder();
        builder.setBlueToken((String) requestFields.get("blue_token")); // string
        // Either key may be absent. get then returns null, which the cast passes through to the
        // setter.
        builder.setTldToken((String) requestFields.get("tld_token")); // string
        return builder.build();
    }
}
