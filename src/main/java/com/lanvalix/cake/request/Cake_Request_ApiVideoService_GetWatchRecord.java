/*
 * Copies every entry of the "page_context" map into a PageContext and returns it.
 */
package com.lanvalix.cake.request;

import app.proto.PageContext;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiVideoService_GetWatchRecord implements RequestParser<PageContext> {
    @Override
    public PageContext parseRequest(Map params) {
        PageContext.PageContextBuilder builder = PageContext.newBuilder();
        Map pageContext = (Map) params.get("page_context");
        // The raw map is handed to putAllPageContext without any key or value type checks in this
        // method.
        builder.putAllPageContext(pageContext);

        return builder.build();
    }
}
