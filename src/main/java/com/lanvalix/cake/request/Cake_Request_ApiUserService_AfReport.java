package com.lanvalix.cake.request;

import app.proto.ContentEvent;

import com.google.protobuf.GeneratedMessageLite;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiUserService_AfReport implements RequestParser<ContentEvent> {
    @Override // parser.RequestParser
    public ContentEvent parseRequest(Map map) {
        GeneratedMessageLite.Builder builderT = ContentEvent.newBuilder();
        // Both strings are cast without conversion; a non-String value under either key throws
        // ClassCastException.
        String content = (String) map.get("content");
        builderT.o();
        ContentEvent.setContent((ContentEvent) builderT.b, content);
        String eventName = (String) map.get("event_name");
        builderT.o();
        ContentEvent.setEventName((ContentEvent) builderT.b, eventName);
        return (ContentEvent) builderT.m();
    }
}
