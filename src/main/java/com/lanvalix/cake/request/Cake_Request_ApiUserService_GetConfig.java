/*
 * Builds a MultiKeyRequest from a single String key plus a List of further keys added through
 * addAllMultiKeys.
 */
package com.lanvalix.cake.request;

import app.proto.MultiKeyRequest;


import java.util.List;
import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiUserService_GetConfig implements RequestParser<MultiKeyRequest> {
    @Override // parser.RequestParser
    public MultiKeyRequest parseRequest(Map map) {
        MultiKeyRequest.Builder builderT = MultiKeyRequest.newBuilder();
        String key = (String) map.get("key");
        builderT.setKey(key);
        // The raw List is passed through unconverted; for example ["a","b"] adds two multi keys
        // alongside key.
        List multiKeys = (List) map.get("multi_keys");
        builderT.addAllMultiKeys(multiKeys);
        return builderT.build();
    }
}
