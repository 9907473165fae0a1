/*
 * Builds a SendVerifyCodeRequest from an account id String, a typed verify-code kind, and two
 * Integers for SMS channel and account type. Fields are set in the order they are read, and each
 * cast fails at once if an entry has the wrong type.
 */
package com.lanvalix.cake.request;

import app.proto.SendVerifyCodeRequest;

import com.synomex.protobuf.PbUserSvr;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiUserService_GetVerifyCode implements RequestParser<SendVerifyCodeRequest> {
    @Override // parser.RequestParser
    public SendVerifyCodeRequest parseRequest(Map map) {
        SendVerifyCodeRequest.Builder builderT = SendVerifyCodeRequest.newBuilder();
        String accountId = (String) map.get("account_id");
        builderT.setAccountId(accountId);
        // code_type must be a PbUserSvr.VerifyCodeType object, while account_type is a plain
        // Integer; the two are not interchangeable.
        PbUserSvr.VerifyCodeType codeType = (PbUserSvr.VerifyCodeType) map.get("code_type");
        builderT.setCodeType(codeType);
        // sms_channel and account_type are unboxed, so both keys must be present; a missing one
        // throws NullPointerException after the earlier fields were set on a builder that is then
        // discarded.
        int smsChannel = ((Integer) map.get("sms_channel")).intValue();
        builderT.setSmsChannel(smsChannel);
        int accountType = ((Integer) map.get("account_type")).intValue();
        builderT.setAccountType(accountType);
        return builderT.build();
    }
}
