/*
 * Returns an empty HotKeywordRequest with no field set; the map argument is never read.
 */
package com.lanvalix.cake.request;

import app.proto.HotKeywordRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiVideoSearchService_HotKeyword implements RequestParser<HotKeywordRequest> {
    @Override // parser.RequestParser
    public HotKeywordRequest parseRequest(Map map) {
        return HotKeywordRequest.newBuilder().build();
    }
}
