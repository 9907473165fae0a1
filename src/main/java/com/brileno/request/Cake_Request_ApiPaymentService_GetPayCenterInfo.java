/*
 * Copies the app_id string from a raw map into a new GetPayCenterInfoRequest.
 */
package com.brileno.request;

import com.synomex.protobuf.GetPayCenterInfoRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiPaymentService_GetPayCenterInfo implements RequestParser<GetPayCenterInfoRequest> {
    @Override
    public GetPayCenterInfoRequest parseRequest(Map map) {
        GetPayCenterInfoRequest.Builder builder = GetPayCenterInfoRequest.newBuilder();
        // A non-String value, such as a number, throws ClassCastException here.
        builder.setAppId((String) map.get("app_id"));
        return builder.build();
    }
}
