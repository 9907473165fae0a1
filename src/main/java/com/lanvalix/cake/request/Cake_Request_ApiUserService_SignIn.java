/*
 * Builds a DeviceInfoRequest2 from a device token String plus the MCC list, language and region
 * that LogoutAccount also reads, setting them in that order on one builder.
 */
package com.lanvalix.cake.request;

import com.synomex.protobuf.DeviceInfoRequest2;

import java.util.List;
import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiUserService_SignIn implements RequestParser<DeviceInfoRequest2> {
    @Override // parser.RequestParser
    public DeviceInfoRequest2 parseRequest(Map map) {
        DeviceInfoRequest2.Builder builderT = DeviceInfoRequest2.newBuilder();
        String deviceToken = (String) map.get("device_token");
        builderT.setDeviceToken(deviceToken);
        // All mcc_info elements are appended through addAllMccInfo; with an empty list the field
        // stays empty.
        List mccInfo = (List) map.get("mcc_info");
        builderT.addAllMccInfo(mccInfo);
        String deviceLang = (String) map.get("device_lang");
        builderT.setDeviceLang(deviceLang);
        String deviceRegion = (String) map.get("device_region");
        builderT.setDeviceRegion(deviceRegion);
        return builderT.build();
    }
}
