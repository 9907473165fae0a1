package com.lanvalix.cake.request;

import app.proto.MultiKeyRequest;

import com.google.protobuf.GeneratedMessageLite;

import java.util.List;
import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiUserService_GetConfig implements RequestParser<MultiKeyRequest> {
    @Override // parser.RequestParser
    public MultiKeyRequest parseRequest(Map map) {
        GeneratedMessageLite.Builder builderT = MultiKeyRequest.newBuilder();
        String key = (String) map.get("key");
        builderT.o();
        MultiKeyRequest.setKey((MultiKeyRequest) builderT.b, key);
        // multi_keys is cast as a raw List, so the types of its elements are not checked at this
        // point.
        List multiKeys = (List) map.get("multi_keys");
        builderT.o();
        MultiKeyRequest.addAllMultiKeys((MultiKeyRequest) builderT.b, (List) multiKeys);
        return (MultiKeyRequest) builderT.m();
    }
}
