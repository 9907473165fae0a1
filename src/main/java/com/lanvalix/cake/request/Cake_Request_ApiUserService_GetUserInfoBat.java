package com.lanvalix.cake.request;

import app.proto.PullUsersRequest;

import com.google.protobuf.r_2;

import java.util.List;
import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiUserService_GetUserInfoBat implements RequestParser<PullUsersRequest> {
    @Override // parser.RequestParser
    public PullUsersRequest parseRequest(Map map) {
        PullUsersRequest.Builder builderT = PullUsersRequest.newBuilder();
        // uids is a raw List, so its elements are not checked here.
        List uids = (List) map.get("uids");
        builderT.addAllUids((List) uids);
        // pull_mask must already be an r_2 instance; it is cast, not built.
        r_2 pullMask = (r_2) map.get("pull_mask");
        builderT.setPullMask(pullMask);
        return builderT.build();
    }
}
