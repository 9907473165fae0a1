/*
 * Builds a UserInfo carrying only the user id read from "uid".
 */
package com.lanvalix.cake.request;

import app.proto.UserInfo;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiVideoService_GetVideoTags implements RequestParser<UserInfo> {
    @Override
    public UserInfo parseRequest(Map params) {
        UserInfo.Builder builder = UserInfo.newBuilder();
        // uid must be a Long; an Integer value fails the cast.
        long uid = (Long) params.get("uid");
        builder.setUid(uid);

        return builder.build();
    }
}
