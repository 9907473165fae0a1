/*
 * Puts the String under "search_show_id" into a SearchShowRequest, the single field this parser
 * sets.
 */
package com.lanvalix.cake.request;

import app.proto.SearchShowRequest;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiRelationService_SearchUserWithRelateSt implements RequestParser<SearchShowRequest> {

    @Override
    public SearchShowRequest parseRequest(Map payload) {
        SearchShowRequest.Builder builder = SearchShowRequest.newBuilder();
        builder.setSearchShowId((String) payload.get("search_show_id"));
        return builder.build();
    }
}
