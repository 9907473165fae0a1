/*
 * Returns a LogoutAccountRequest with no fields set. requestFields is never read, so its contents,
 * or a null map, do not matter.
 */
package com.brileno.request;

import com.synomex.protobuf.LogoutAccountRequest;

import java.util.Map;

import parser.RequestParser;

/**
 * 用户相关接口-退出登录
 */
public class Cake_Request_ApiUserService_LogoutAccount implements RequestParser<LogoutAccountRequest> {
    @Override
    public LogoutAccountRequest parseRequest(Map requestFields) {
        LogoutAccountRequest.Builder builder = LogoutAccountRequest.newBuilder();
        return builder.build();
    }
}
