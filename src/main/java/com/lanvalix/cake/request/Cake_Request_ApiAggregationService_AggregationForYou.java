package com.lanvalix.cake.request;

import app.proto.PageContext2;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiAggregationService_AggregationForYou implements RequestParser<PageContext2> {

    @Override
    public PageContext2 parseRequest(Map payload) {
        PageContext2.Builder builder = PageContext2.newBuilder();
        // A missing page_context key leaves this null. putAll copies the entries, so later edits
        // to the payload map do not reach the message.
        Map page_context_map = ((Map) payload.get("page_context"));
        builder.putAllPageContext(page_context_map);
        return (PageContext2) builder.build();
    }
}
