/*
 * Builds a GetVerifyCodeRequest from an account id string, a VerifyCodeType value and two int32
 * codes. Each is taken from the field map by key and set before build.
 */
package com.brileno.request;

import com.synomex.protobuf.GetVerifyCodeRequest;
import com.synomex.protobuf.PbUserSvr.VerifyCodeType;

import java.util.Map;

import parser.RequestParser;

/**
 * 用户相关接口-get验证码
 */
public class Cake_Request_ApiUserService_GetVerifyCode implements RequestParser<GetVerifyCodeRequest> {
    @Override
    public GetVerifyCodeRequest parseRequest(Map requestFields) {
        GetVerifyCodeRequest.Builder builder = GetVerifyCodeRequest.newBuilder();
        builder.setAccountId((String) requestFields.get("account_id")); // string
        // The entry must already be a VerifyCodeType constant; passing its number or name as a
        // plain value fails the cast.
        builder.setCodeType((VerifyCodeType) requestFields.get("code_type")); // enum
        builder.setSmsChannel((Integer) requestFields.get("sms_channel")); // int32
        builder.setAccountType((Integer) requestFields.get("account_type")); // int32
        return builder.build();
    }
}
