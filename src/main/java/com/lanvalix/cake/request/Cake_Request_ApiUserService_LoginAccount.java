package com.lanvalix.cake.request;

import com.google.protobuf.GeneratedMessageLite;
import com.synomex.protobuf.AccountInfo;
import com.synomex.protobuf.LoginReq;

import java.util.List;
import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiUserService_LoginAccount implements RequestParser<LoginReq> {
    @Override // parser.RequestParser
    public LoginReq parseRequest(Map map) {
        GeneratedMessageLite.Builder builderT = LoginReq.newBuilder();
        // account_info arrives as a ready AccountInfo; only its cast is checked here.
        AccountInfo accountInfo = (AccountInfo) map.get("account_info");
        builderT.o();
        LoginReq.setAccountInfo((LoginReq) builderT.b, accountInfo);
        String verifyToken = (String) map.get("verify_token");
        builderT.o();
        LoginReq.setVerifyToken((LoginReq) builderT.b, verifyToken);
        String appleEmail = (String) map.get("apple_email");
        builderT.o();
        LoginReq.setAppleEmail((LoginReq) builderT.b, appleEmail);
        // mcc_info is a raw List; the types of its elements are not checked by this cast.
        List mccInfo = (List) map.get("mcc_info");
        builderT.o();
        LoginReq.addAllMccInfo((LoginReq) builderT.b, (List) mccInfo);
        String deviceLang = (String) map.get("device_lang");
        builderT.o();
        LoginReq.setDeviceLang((LoginReq) builderT.b, deviceLang);
        String deviceRegion = (String) map.get("device_region");
        builderT.o();
        LoginReq.setDeviceRegion((LoginReq) builderT.b, deviceRegion);
        // check_self is the only unboxed field, so the map must hold a Boolean under it.
        boolean checkSelf = ((Boolean) map.get("check_self")).booleanValue();
        builderT.o();
        LoginReq.setCheckSelf((LoginReq) builderT.b, checkSelf);
        return (LoginReq) builderT.m();
    }
}
