/*
 * Builds a SearchUserWithRelateStRequest from the search_show_id string of a raw map.
 */
package com.brileno.request;

import com.synomex.protobuf.SearchUserWithRelateStRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRelationService_SearchUserWithRelateSt implements RequestParser<SearchUserWithRelateStRequest> {
    @Override
    public SearchUserWithRelateStRequest parseRequest(Map map) {
        SearchUserWithRelateStRequest.Builder builder = SearchUserWithRelateStRequest.newBuilder();
        // The value must be a String; a numeric id such as 1001 stored as an Integer throws
        // ClassCastException.
        builder.setSearchShowId((String) map.get("search_show_id"));
        return builder.build();
    }
}
