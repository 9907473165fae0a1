/*
 * Builds a ContentEvent from the String values under "content" and "event_name", set in that order
 * on one builder.
 */
package com.lanvalix.cake.request;

import app.proto.ContentEvent;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiUserService_AfReport implements RequestParser<ContentEvent> {
    @Override // parser.RequestParser
    public ContentEvent parseRequest(Map map) {
        ContentEvent.Builder builderT = ContentEvent.newBuilder();
        // Each value is cast to String, so a non-String entry throws ClassCastException before its
        // field is set.
        String content = (String) map.get("content");
        builderT.setContent(content);
        String eventName = (String) map.get("event_name");
        builderT.setEventName(eventName);
        return builderT.build();
    }
}
