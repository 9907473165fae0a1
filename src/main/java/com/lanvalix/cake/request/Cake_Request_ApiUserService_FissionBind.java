package com.lanvalix.cake.request;

import com.synomex.protobuf.FissionBindRequest;
import java.util.Map;
import parser.RequestParser;

/**
 * 用户相关接口-Invite送积分绑定 (the second copy's parser, com/brileno/request, on this build's
 * request package).
 */
public class Cake_Request_ApiUserService_FissionBind implements RequestParser<FissionBindRequest> {
    @Override
    public FissionBindRequest parseRequest(Map requestFields) {
        FissionBindRequest.Builder builder = FissionBindRequest.newBuilder();
        builder.setInviteCode((String) requestFields.get("invite_code"));
        builder.setBindType((Integer) requestFields.get("bind_type")); // int32
        return builder.build();
    }
}
