/*
 * Builds a PageTagFilterRequest by adding every element of the "filter_tag_groups" list and
 * copying every entry of the "page_context" map onto one builder.
 */
package com.lanvalix.cake.request;

import com.synomex.protobuf.PageTagFilterRequest;

import java.util.List;
import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiVideoService_GetFilteredVideoList implements RequestParser<PageTagFilterRequest> {
    @Override
    public PageTagFilterRequest parseRequest(Map params) {
        PageTagFilterRequest.Builder builder = PageTagFilterRequest.newBuilder();
        // The list is raw, so no element type is checked in this method.
        List filterTagGroups = (List) params.get("filter_tag_groups");
        builder.addAllFilterTagGroups(filterTagGroups);

        Map pageContext = (Map) params.get("page_context");
        builder.putAllPageContext(pageContext);

        return builder.build();
    }
}
