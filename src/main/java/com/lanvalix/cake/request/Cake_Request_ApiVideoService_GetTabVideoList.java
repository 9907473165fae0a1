/*
 * Builds a TabPageContext from an Integer "tab_id" and all entries of the "page_context" map.
 */
package com.lanvalix.cake.request;

import app.proto.TabPageContext;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiVideoService_GetTabVideoList implements RequestParser<TabPageContext> {
    @Override
    public TabPageContext parseRequest(Map params) {
        TabPageContext.Builder builder = TabPageContext.newBuilder();
        // tab_id is required and must be an Integer; null throws NullPointerException, and a Long
        // throws ClassCastException.
        int tabId = (Integer) params.get("tab_id");
        builder.setTabId(tabId);

        Map pageContext = (Map) params.get("page_context");
builder.putAllPageContext(pageContext);

        return builder.build();
    }
}
