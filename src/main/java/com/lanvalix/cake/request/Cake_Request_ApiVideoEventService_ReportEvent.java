/*
 * Builds an EventDataMessage from an event name String and a Map of event data copied whole with
 * putAllEventData.
 */
package com.lanvalix.cake.request;

import app.proto.EventDataMessage;


import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiVideoEventService_ReportEvent implements RequestParser<EventDataMessage> {
    @Override // parser.RequestParser
    public EventDataMessage parseRequest(Map map) {
        EventDataMessage.Builder builderT = EventDataMessage.newBuilder();
        String eventName = (String) map.get("event_name");
        builderT.setEventName(eventName);
        // The raw Map is passed through: {"k":"v"} adds one event_data entry, and an empty map
        // adds none.
        Map eventData = (Map) map.get("event_data");
        builderT.putAllEventData(eventData);
        return builderT.build();
    }
}
