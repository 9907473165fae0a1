/*
 * Copies the String under "app_id" from the payload into an AppIdInfo.
 */
package com.lanvalix.cake.request;

import app.proto.AppIdInfo;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiPaymentService_GetPayCenterInfo implements RequestParser<AppIdInfo> {

    @Override
    public AppIdInfo parseRequest(Map payload) {
        AppIdInfo.Builder builder = AppIdInfo.newBuilder();
        Object app_id = payload.get("app_id");
        // Any non-String value, such as a number, fails this cast with ClassCastException.
        builder.setAppId((String) app_id);
        return builder.build();
    }
}
