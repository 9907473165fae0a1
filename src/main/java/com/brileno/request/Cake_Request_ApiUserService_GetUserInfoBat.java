/*
 * Builds a GetUserInfoBatRequest from the "uids" list and the "pull_mask" entry of the field map.
 */
package com.brileno.request;

import com.google.protobuf.t_2;
import com.synomex.protobuf.GetUserInfoBatRequest;

import java.util.List;
import java.util.Map;

import parser.RequestParser;

/**
 * 用户相关接口-Batch查看用户信息
 */
public class Cake_Request_ApiUserService_GetUserInfoBat implements RequestParser<GetUserInfoBatRequest> {
    @Override
    public GetUserInfoBatRequest parseRequest(Map requestFields) {
        GetUserInfoBatRequest.Builder builder = GetUserInfoBatRequest.newBuilder();
        // The cast checks only the List type, so element types are not checked here.
        builder.setUids((List) requestFields.get("uids")); // repeated int64
        // The value must be an instance of t_2 as imported; any other type throws
        // ClassCastException.
        builder.setPullMask((t_2) requestFields.get("pull_mask"));
        return builder.build();
    }
}
