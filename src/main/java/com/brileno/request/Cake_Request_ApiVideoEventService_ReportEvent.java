/*
 * Builds a ReportEventRequest from an event name string and an "event_data" map taken from the
 * field map.
 */
package com.brileno.request;

import com.synomex.protobuf.ReportEventRequest;

import java.util.Map;

import parser.RequestParser;

/**
 * 视频相关接口-Report登入相关事件
 */
public class Cake_Request_ApiVideoEventService_ReportEvent implements RequestParser<ReportEventRequest> {
    @Override
    public ReportEventRequest parseRequest(Map requestFields) {
        ReportEventRequest.Builder builder = ReportEventRequest.newBuilder();
        builder.setEventName((String) requestFields.get("event_name")); // 事件名称
        // The raw Map cast checks only that the value is a Map; key and value types are not
        // checked here.
        builder.setEventData((Map) requestFields.get("event_data")); // 事件内容.key-value
        return builder.build();
    }
}
