package com.lanvalix.cake.request;

import proto.EpisodeListRequest;


import java.util.Map;

import parser.RequestParser;

/**
 * Builds an EpisodeListRequest from "cid" and an Integer "page".
 */
public class Cake_Request_ApiVideoService_GetEpisodeList implements RequestParser<EpisodeListRequest> {
    @Override
    public EpisodeListRequest parseRequest(Map params) {
        EpisodeListRequest.Builder builder = EpisodeListRequest.newBuilder();
        String cid = (String) params.get("cid");
        builder.copyOnWrite();
        EpisodeListRequest.setCid((EpisodeListRequest) builder.instance, cid);

        // Unboxing fails on a missing "page"; the String cast above passes a null through to
        // setCid.
        int page = (Integer) params.get("page");
        builder.copyOnWrite();
        EpisodeListRequest.setPage((EpisodeListRequest) builder.instance, page);

        return (EpisodeListRequest) builder.build();
    }
}
