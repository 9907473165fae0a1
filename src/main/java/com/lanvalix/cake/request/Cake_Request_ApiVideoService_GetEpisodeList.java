package com.lanvalix.cake.request;

import app.proto.PageRequest2;


import java.util.Map;

import parser.RequestParser;

/**
 * Builds an PageRequest2 from "cid" and an Integer "page".
 */
public class Cake_Request_ApiVideoService_GetEpisodeList implements RequestParser<PageRequest2> {
    @Override
    public PageRequest2 parseRequest(Map params) {
        PageRequest2.Builder builder = PageRequest2.newBuilder();
        String cid = (String) params.get("cid");
        builder.setCid(cid);

        // Unboxing fails on a missing "page"; the String cast above passes a null through to
        // setCid.
        int page = (Integer) params.get("page");
        builder.setPage(page);

        return (PageRequest2) builder.build();
    }
}
