/*
 * Wraps the String under "content" in a ContentMessage; a value of any other type throws
 * ClassCastException at the cast.
 */
package com.lanvalix.cake.request;

import app.proto.ContentMessage;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiUserService_AgencyInviteReport implements RequestParser<ContentMessage> {
    @Override // parser.RequestParser
    public ContentMessage parseRequest(Map map) {
        ContentMessage.Builder builderT = ContentMessage.newBuilder();
        String content = (String) map.get("content");
        builderT.setContent(content);
        return builderT.build();
    }
}
