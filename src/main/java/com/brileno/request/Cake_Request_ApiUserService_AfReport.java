/*
 * Copies the "content" and "event_name" strings from the field map into a new AfReportRequest and
 * builds it.
 */
package com.brileno.request;

import com.synomex.protobuf.AfReportRequest;

import java.util.Map;

import parser.RequestParser;

/**
 * 用户相关接口-AF报告
 */
public class Cake_Request_ApiUserService_AfReport implements RequestParser<AfReportRequest> {
    @Override
    public AfReportRequest parseRequest(Map requestFields) {
        AfReportRequest.Builder builder = AfReportRequest.newBuilder();
        builder.setContent((String) requestFields.get("content")); // string
        // A non-String value under either key throws ClassCastException before build is reached.
        builder.setEventName((String) requestFields.get("event_name")); // string
        return builder.build();
    }
}
