/*
 * Builds a ReportClipboardRequest from the "content" string of the field map; other entries are
 * ignored.
 */
package com.brileno.request;

import com.synomex.protobuf.ReportClipboardRequest;

import java.util.Map;

import parser.RequestParser;

public class Cake_Request_ApiUserService_ReportClipboard implements RequestParser<ReportClipboardRequest> {
   @Override
        public ReportClipboardRequest parseRequest(Map requestFields) {
        ReportClipboardRequest.Builder builder = ReportClipboardRequest.newBuilder();
        // The value must be a String; anything else throws ClassCastException.
        builder.setContent((String) requestFields.get("content")); // string
        return builder.build();
    }
}
