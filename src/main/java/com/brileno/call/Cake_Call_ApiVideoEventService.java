/*
 * Sends event and device-token reports through the VideoEventServiceGrpc blocking stub. The action
 * name picks the RPC, the request parser builds the protobuf request from the headers map, and the
 * response parser converts the reply into the caller's type. A fresh stub with a 30-second
 * deadline is built on the stored channel for each call.
 */
package com.brileno.call;

import com.google.protobuf.GeneratedMessageLite;
import com.synomex.protobuf.ReportDeviceTokenRequest;
import com.synomex.protobuf.ReportEventRequest;

import io.grpc.d_2;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import service.VideoEventServiceGrpc;

import rpc.RpcHandler;
import rpc.RequestParser;
import rpc.ResponseParser;

public class Cake_Call_ApiVideoEventService implements RpcHandler {
    private d_2 channel;

    public Cake_Call_ApiVideoEventService(d_2 channel) {
        this.channel = channel;
    }

    @Override
    public <T> T call(ResponseParser<T, GeneratedMessageLite> responseParser, RequestParser<?> requestParser, String action, Map headers) {

        // Left null, and passed to parseResponse as null, when the action is neither "ReportEvent"
        // nor "ReportDeviceToken".
        GeneratedMessageLite response = null;
        if (action.equals("ReportEvent")) {
            response = VideoEventServiceGrpc.newBlockingStub(channel).withDeadlineAfter(30L, TimeUnit.SECONDS)
                    .reportEvent((ReportEventRequest) requestParser.parseRequest(headers));
        }

        if (action.equals("ReportDeviceToken")) {
            response = VideoEventServiceGrpc.newBlockingStub(channel).withDeadlineAfter(30L, TimeUnit.SECONDS)
                    .reportDeviceToken((ReportDeviceTokenRequest) requestParser.parseRequest(headers));
        }
        return responseParser.parseResponse(response);
    }
}
