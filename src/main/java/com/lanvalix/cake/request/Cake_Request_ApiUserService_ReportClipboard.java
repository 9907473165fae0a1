/*
 * Wraps the String under "content" in a ContentReply message, a different result type from the
 * ContentMessage AgencyInviteReport builds from the same key.
 */
package com.lanvalix.cake.request;

import app.proto.ContentReply;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiUserService_ReportClipboard implements RequestParser<ContentReply> {
    @Override // parser.RequestParser
    public ContentReply parseRequest(Map map) {
        ContentReply.Builder builderT = ContentReply.newBuilder();
        String content = (String) map.get("content");
        builderT.setContent(content);
        return builderT.build();
    }
}
