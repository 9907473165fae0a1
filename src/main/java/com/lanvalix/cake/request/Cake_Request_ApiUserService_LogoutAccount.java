/*
 * Builds a DeviceInfoRequest from the device's MCC list and its language and region Strings, the
 * same device entries that LoginAccount and SignIn also read.
 */
package com.lanvalix.cake.request;

import com.synomex.protobuf.DeviceInfoRequest;

import java.util.List;
import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiUserService_LogoutAccount implements RequestParser<DeviceInfoRequest> {
    @Override // parser.RequestParser
    public DeviceInfoRequest parseRequest(Map map) {
        DeviceInfoRequest.Builder builderT = DeviceInfoRequest.newBuilder();
        // Every element of the mcc_info list is appended; an empty list adds nothing.
        List mccInfo = (List) map.get("mcc_info");
        builderT.addAllMccInfo(mccInfo);
        String deviceLang = (String) map.get("device_lang");
        builderT.setDeviceLang(deviceLang);
        String deviceRegion = (String) map.get("device_region");
        builderT.setDeviceRegion(deviceRegion);
        return builderT.build();
    }
}
