/*
 * Returns a GetUserStrategyRequest with no fields set. requestFields is not read, so any map gives
 * the same message.
 */
package com.brileno.request;

import com.synomex.protobuf.GetUserStrategyRequest;

import java.util.Map;

import parser.RequestParser;

/**
 * 用户相关接口-get用户策略
 */
public class Cake_Request_ApiUserService_GetUserStrategy implements RequestParser<GetUserStrategyRequest> {
    @Override
    public GetUserStrategyRequest parseRequest(Map requestFields) {
        GetUserStrategyRequest.Builder builder = GetUserStrategyRequest.newBuilder();
        return builder.build();
    }
}
