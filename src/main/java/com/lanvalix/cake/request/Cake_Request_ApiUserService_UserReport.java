/*
 * Builds a DeviceTokenRequest holding the String under "device_token".
 */
package com.lanvalix.cake.request;

import app.proto.DeviceTokenRequest;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiUserService_UserReport implements RequestParser<DeviceTokenRequest> {
    @Override // parser.RequestParser
    public DeviceTokenRequest parseRequest(Map map) {
        DeviceTokenRequest.Builder builderT = DeviceTokenRequest.newBuilder();
        // Only this key is read; any other entries in the map are ignored.
        String deviceToken = (String) map.get("device_token");
        builderT.setDeviceToken(deviceToken);
        return builderT.build();
    }
}
