/*
 * Returns a GetUserBalanceRequest with no fields set. The field map is never read, so its contents
 * do not change the result.
 */
package com.brileno.request;

import com.synomex.protobuf.GetUserBalanceRequest;

import java.util.Map;

import parser.RequestParser;

/**
 * 用户相关接口-ToPickup积分列表接口
 */
public class Cake_Request_ApiUserService_GetUserBalance implements RequestParser<GetUserBalanceRequest> {
    @Override
    public GetUserBalanceRequest parseRequest(Map requestFields) {
        GetUserBalanceRequest.Builder builder = GetUserBalanceRequest.newBuilder();
        return builder.build();
    }
}
