/*
 * Implements the ApiService call contract without any gRPC traffic: it stores a channel and
 * deadline settings, and call hands null to the response parser whatever the method name or
 * params.
 */
package com.lanvalix.cake.call;

import com.google.protobuf.GeneratedMessageLite;

import io.grpc.Channel;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import api.ApiService;
import parser.RequestParser;
import parser.ResponseParser;

public class Cake_Call_ApiRechargeTaskService implements ApiService {

    private Channel channel;
    private int duration;
    private TimeUnit timeUnit;

    public Cake_Call_ApiRechargeTaskService(Channel channel, int duration, TimeUnit timeUnit) {
        this.channel = channel;
        this.duration = duration;
        this.timeUnit = timeUnit;
    }

    /**
     * The request parser is never invoked, so params are not read.
     */
    @Override
    public <T> T call(ResponseParser<T, GeneratedMessageLite> responseParser, RequestParser<?> requestParser, String method, Map params) {
        return responseParser.parseResponse(null);
    }
}
