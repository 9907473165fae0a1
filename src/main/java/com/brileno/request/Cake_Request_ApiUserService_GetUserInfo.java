/*
 * Builds a GetUserInfoRequest that holds one value, the "query_uid" entry.
 */
package com.brileno.request;

import com.synomex.protobuf.GetUserInfoRequest;

import java.util.Map;

import parser.RequestParser;

/**
 * 用户相关接口-查看用户信息
 */
public class Cake_Request_ApiUserService_GetUserInfo implements RequestParser<GetUserInfoRequest> {
    @Override
    public GetUserInfoRequest parseRequest(Map requestFields) {
        GetUserInfoRequest.Builder builder = GetUserInfoRequest.newBuilder();
        // The entry must be a Long; an Integer uid fails the cast with ClassCastException.
        builder.setQueryUid((Long) requestFields.get("query_uid")); // int64
        return builder.build();
    }
}
