/*
 * Returns an AccountInfoRequest with no fields set. requestFields is never read, so any map,
 * including null, gives the same message.
 */
package com.brileno.request;

import com.synomex.protobuf.AccountInfoRequest;

import java.util.Map;

import parser.RequestParser;

/**
 * 用户相关接口-Registered/登入
 */
public class Cake_Request_ApiUserService_AccountInfo implements RequestParser<AccountInfoRequest> {
    @Override
    public AccountInfoRequest parseRequest(Map requestFields) {
        AccountInfoRequest.Builder builder = AccountInfoRequest.newBuilder();
        return builder.build();
    }
}
