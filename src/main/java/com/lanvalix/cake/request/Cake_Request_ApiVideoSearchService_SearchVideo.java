/*
 * Builds a PageKeywordRequest from a search keyword String, a Map of page context entries copied
 * with putAllPageContext, and an Integer source.
 */
package com.lanvalix.cake.request;

import app.proto.PageKeywordRequest;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiVideoSearchService_SearchVideo implements RequestParser<PageKeywordRequest> {
    @Override // parser.RequestParser
    public PageKeywordRequest parseRequest(Map map) {
        PageKeywordRequest.Builder builderT = PageKeywordRequest.newBuilder();
        String keyword = (String) map.get("keyword");
        builderT.setKeyword(keyword);
        Map pageContext = (Map) map.get("page_context");
        builderT.putAllPageContext(pageContext);
        // source is unboxed from Integer; a missing key throws NullPointerException after keyword
        // and page context were already set.
        int source = ((Integer) map.get("source")).intValue();
        builderT.setSource(source);
        return builderT.build();
    }
}
