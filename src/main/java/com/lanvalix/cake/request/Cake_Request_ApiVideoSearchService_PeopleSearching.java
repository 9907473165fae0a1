/*
 * Returns an empty PeopleSearchingRequest; no builder field is set and the incoming map is never
 * read.
 */
package com.lanvalix.cake.request;

import app.proto.PeopleSearchingRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiVideoSearchService_PeopleSearching implements RequestParser<PeopleSearchingRequest> {
    @Override // parser.RequestParser
    public PeopleSearchingRequest parseRequest(Map map) {
        return PeopleSearchingRequest.newBuilder().build();
    }
}
