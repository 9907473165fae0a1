package com.lanvalix.cake.request;

import com.google.protobuf.GeneratedMessageLite;
import com.synomex.protobuf.AccountInfo;
import com.synomex.protobuf.BindAccountRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiUserService_BindAccount implements RequestParser<BindAccountRequest> {
    @Override // parser.RequestParser
    public BindAccountRequest parseRequest(Map map) {
        GeneratedMessageLite.Builder builderT = BindAccountRequest.newBuilder();
        // account_info must already be an AccountInfo message; this parser doesn't build it from
        // nested map entries.
        AccountInfo accountInfo = (AccountInfo) map.get("account_info");
        builderT.o();
        BindAccountRequest.setAccountInfo((BindAccountRequest) builderT.b, accountInfo);
        String verifyToken = (String) map.get("verify_token");
        builderT.o();
        BindAccountRequest.setVerifyToken((BindAccountRequest) builderT.b, verifyToken);
        String appleEmail = (String) map.get("apple_email");
        builderT.o();
        BindAccountRequest.setAppleEmail((BindAccountRequest) builderT.b, appleEmail);
        // bind_type and only_bind_account_email are unboxed, so both keys must be present; the
        // string fields are only cast.
        int bindType = ((Integer) map.get("bind_type")).intValue();
        builderT.o();
        BindAccountRequest.setBindType((BindAccountRequest) builderT.b, bindType);
        boolean onlyBindAccountEmail = ((Boolean) map.get("only_bind_account_email")).booleanValue();
        builderT.o();
        BindAccountRequest.setOnlyBindAccountEmail((BindAccountRequest) builderT.b, onlyBindAccountEmail);
        return (BindAccountRequest) builderT.m();
    }
}
