/*
 * Builds a LoginReq from seven map entries: a ready AccountInfo, verify token and Apple email
 * Strings, a List of MCC entries, device language and region Strings, and a Boolean self-check
 * flag. The builder is filled in that order and built once at the end, so any failed cast or
 * unboxing aborts the whole parse.
 */
package com.lanvalix.cake.request;

import com.synomex.protobuf.AccountInfo;
import com.synomex.protobuf.LoginReq;

import java.util.List;
import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiUserService_LoginAccount implements RequestParser<LoginReq> {
    @Override // parser.RequestParser
    public LoginReq parseRequest(Map map) {
        LoginReq.LoginReqBuilder builderT = LoginReq.newBuilder();
        AccountInfo accountInfo = (AccountInfo) map.get("account_info");
        builderT.setAccountInfo(accountInfo);
        String verifyToken = (String) map.get("verify_token");
        builderT.setVerifyToken(verifyToken);
        String appleEmail = (String) map.get("apple_email");
        builderT.setAppleEmail(appleEmail);
        // Every mcc_info element is added through addAllMccInfo, so an empty list leaves that
        // field empty.
        List mccInfo = (List) map.get("mcc_info");
        builderT.addAllMccInfo(mccInfo);
        String deviceLang = (String) map.get("device_lang");
        builderT.setDeviceLang(deviceLang);
        String deviceRegion = (String) map.get("device_region");
        builderT.setDeviceRegion(deviceRegion);
        // check_self must be a Boolean; a missing key throws NullPointerException on unboxing.
        boolean checkSelf = ((Boolean) map.get("check_self")).booleanValue();
        builderT.setCheckSelf(checkSelf);
        return builderT.build();
    }
}
