/*
 * Copies the nested "page_context" map from the payload into the page context entries of an
 * AggregationForYouRequest. No other field is set.
 */
package com.lanvalix.cake.request;

import app.proto.AggregationForYouRequest;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiAggregationService_AggregationForYou implements RequestParser<AggregationForYouRequest> {

    @Override
    public AggregationForYouRequest parseRequest(Map payload) {
        AggregationForYouRequest.Builder builder = AggregationForYouRequest.newBuilder();
        // The "page_context" value must itself be a Map, or this cast throws ClassCastException.
        Map page_context_map = ((Map) payload.get("page_context"));
        builder.putAllPageContext(page_context_map);
        return builder.build();
    }
}
