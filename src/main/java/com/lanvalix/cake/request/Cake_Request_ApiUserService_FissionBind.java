/*
 * Builds a FissionBindRequest from the "invite_code" string and the int32 "bind_type" entry of the
 * field map.
 */
package com.lanvalix.cake.request;

import com.synomex.protobuf.FissionBindRequest;

import java.util.Map;

import parser.RequestParser;

/**
 * 用户相关接口-Invite送积分绑定
 */
public class Cake_Request_ApiUserService_FissionBind implements RequestParser<FissionBindRequest> {
    @Override
    public FissionBindRequest parseRequest(Map requestFields) {
        FissionBindRequest.Builder builder = FissionBindRequest.newBuilder();
        builder.setInviteCode((String) requestFields.get("invite_code"));
        // The value must be an Integer; a Long bind type fails the cast.
        builder.setBindType((Integer) requestFields.get("bind_type")); // int32
        return builder.build();
    }
}
