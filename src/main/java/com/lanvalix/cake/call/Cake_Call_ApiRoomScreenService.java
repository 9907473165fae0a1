/*
 * Handles a single name, GetRecenterMsg, for the ScreenManagerService gRPC service. The map is
 * parsed into a RoomSessionRsp, sent through a blocking stub with a per-call deadline, and the
 * reply is passed to the caller's ResponseParser.
 */
package com.lanvalix.cake.call;

import app.proto.ScreenManagerServiceGrpc;

import com.google.protobuf.GeneratedMessageLite;
import com.synomex.protobuf.RoomSessionRsp;

import io.grpc.Channel;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import api.ApiService;
import parser.RequestParser;
import parser.ResponseParser;

public class Cake_Call_ApiRoomScreenService implements ApiService {
    private Channel channel;
    private int duration;
    private TimeUnit timeUnit;

    public Cake_Call_ApiRoomScreenService(Channel channel, int duration, TimeUnit timeUnit) {
        this.channel = channel;
        this.duration = duration;
        this.timeUnit = timeUnit;
    }

    @Override
    public <T> T call(ResponseParser<T, GeneratedMessageLite> responseParser, RequestParser<?> requestParser, String str, Map map) {
        // Stays null for any other name, so parseResponse then receives null.
        GeneratedMessageLite response = null;
        if (str.equals("GetRecenterMsg")) {
            // The stub is rebuilt on every call, so the deadline counts from this moment.
            ScreenManagerServiceGrpc.ScreenManagerServiceBlockingV2Stub stub = ScreenManagerServiceGrpc.newBlockingV2Stub(this.channel).withDeadlineAfter(this.duration, this.timeUnit);
            response = stub.getRecenterMsg((RoomSessionRsp) requestParser.parseRequest(map));
        }
        return responseParser.parseResponse(response);
    }
}
