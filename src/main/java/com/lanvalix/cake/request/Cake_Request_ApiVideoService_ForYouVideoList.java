/*
 * Copies every entry of the "page_context" map into a PageContextInfo and returns it, with no
 * other fields set.
 */
package com.lanvalix.cake.request;

import app.proto.PageContextInfo;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiVideoService_ForYouVideoList implements RequestParser<PageContextInfo> {
    @Override
    public PageContextInfo parseRequest(Map params) {
        PageContextInfo.PageContextInfoBuilder builder = PageContextInfo.newBuilder();
        Map pageContext = (Map) params.get("page_context");
// The map is raw, so its key and value types are not checked at this point.
builder.putAllPageContext(pageContext);

        return builder.build();
    }
}
