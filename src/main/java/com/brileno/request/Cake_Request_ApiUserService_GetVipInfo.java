/*
 * Returns a GetVipInfoRequest with no fields set. The field map is ignored, so any input, even
 * null, produces the same message.
 */
package com.brileno.request;

import com.synomex.protobuf.GetVipInfoRequest;

import java.util.Map;

import parser.RequestParser;

/**
 * 用户相关接口-GetVIPInfo
 */
public class Cake_Request_ApiUserService_GetVipInfo implements RequestParser<GetVipInfoRequest> {
    @Override
    public GetVipInfoRequest parseRequest(Map requestFields) {
        GetVipInfoRequest.Builder builder = GetVipInfoRequest.newBuilder();
        return builder.build();
    }
}
