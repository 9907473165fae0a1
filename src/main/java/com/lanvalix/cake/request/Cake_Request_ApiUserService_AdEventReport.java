/*
 * Builds an AdEventReportReq from a decoded request map: the "event_name" string becomes the event
 * name, and every entry of the "event_data" string map is copied into the event data.
 */
package com.lanvalix.cake.request;

import app.proto.AdEventReportReq;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiUserService_AdEventReport implements RequestParser<AdEventReportReq> {
    @Override // parser.RequestParser
    public AdEventReportReq parseRequest(Map map) {
        AdEventReportReq.Builder builderT = AdEventReportReq.newBuilder();
        String eventName = (String) map.get("event_name");
        builderT.setEventName(eventName);
        Map<String, String> eventData = (Map<String, String>) map.get("event_data");
        builderT.putAllEventData(eventData);
        return builderT.build();
    }
}
