/*
 * Builds a PullUsersRequest from a List of user ids and a FieldMask, adding every listed uid
 * before setting the mask.
 */
package com.lanvalix.cake.request;

import app.proto.PullUsersRequest;

import com.google.protobuf.FieldMask;

import java.util.List;
import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiUserService_GetUserInfoBat implements RequestParser<PullUsersRequest> {
    @Override // parser.RequestParser
    public PullUsersRequest parseRequest(Map map) {
        PullUsersRequest.Builder builderT = PullUsersRequest.newBuilder();
        // The uid list is passed raw to addAllUids; an empty list adds no uids.
        List uids = (List) map.get("uids");
        builderT.addAllUids(uids);
        // pull_mask must already be an FieldMask instance; it is cast, not built.
        FieldMask pullMask = (FieldMask) map.get("pull_mask");
        builderT.setPullMask(pullMask);
        return builderT.build();
    }
}
