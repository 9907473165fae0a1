/*
 * Builds a VerifyAccountReq from a ready AccountInfo object and the String under "verify_code".
 */
package com.lanvalix.cake.request;

import com.synomex.protobuf.AccountInfo;
import com.synomex.protobuf.VerifyAccountReq;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiUserService_UnBindAccount implements RequestParser<VerifyAccountReq> {
    @Override // parser.RequestParser
    public VerifyAccountReq parseRequest(Map map) {
        VerifyAccountReq.VerifyAccountReqBuilder builderT = VerifyAccountReq.newBuilder();
        // account_info must already be an AccountInfo instance; any other object type throws
        // ClassCastException.
        AccountInfo accountInfo = (AccountInfo) map.get("account_info");
        builderT.setAccountInfo(accountInfo);
        String verifyCode = (String) map.get("verify_code");
        builderT.setVerifyCode(verifyCode);
        return builderT.build();
    }
}
