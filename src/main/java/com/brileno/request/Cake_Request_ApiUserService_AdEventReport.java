/*
 * Builds an AdEventReportRequest from a map, taking event_name as a String and event_data as a map
 * of strings to strings.
 */
package com.brileno.request;

import com.synomex.protobuf.AdEventReportRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiUserService_AdEventReport implements RequestParser<AdEventReportRequest> {
	@Override
	public AdEventReportRequest parseRequest(Map all) {
		AdEventReportRequest.Builder builder = AdEventReportRequest.newBuilder();
        builder.setEventName((java.lang.String) all.get("event_name"));
        // The generic cast is unchecked, so entries that are not strings surface only when they
        // are read.
        @SuppressWarnings("unchecked") Map<java.lang.String, java.lang.String> eventData = (Map<java.lang.String, java.lang.String>) all.get("event_data");
        builder.setEventData(eventData);
        return builder.build();
    }
}
