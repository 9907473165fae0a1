/*
 * Maps a parameter map onto a GetEpisodeListRequest through the RequestParser contract, setting
 * cid before page on one builder.
 */
package com.lanvalix.cake.request;

import app.proto.GetEpisodeListRequest;


import java.util.Map;

import parser.RequestParser;

/**
 * Builds an GetEpisodeListRequest from "cid" and an Integer "page".
 */
public class Cake_Request_ApiVideoService_GetEpisodeList implements RequestParser<GetEpisodeListRequest> {
    @Override
    public GetEpisodeListRequest parseRequest(Map params) {
        GetEpisodeListRequest.Builder builder = GetEpisodeListRequest.newBuilder();
        String cid = (String) params.get("cid");
        builder.setCid(cid);

        // A missing "page" throws NullPointerException on unboxing, and a Long value throws
        // ClassCastException, so page 2 must be passed as Integer 2, not 2L.
        int page = (Integer) params.get("page");
        builder.setPage(page);

        return builder.build();
    }
}
