/*
 * Runs the PK service's RPCs over one gRPC channel. call turns the caller's map into a request
 * through the given RequestParser, then gets a cached unary method descriptor for the action. It
 * blocks on the call with a deadline and hands the raw answer to the ResponseParser. The
 * descriptor cache is static, so every instance shares it.
 */
package com.lanvalix.cake.call;

import app.galdeto.HeadResponse;
import app.galdeto.InviteUserListResponse;
import app.galdeto.MatchWaitingResponse;
import app.galdeto.PkInfoResponse;
import app.galdeto.PkResponse;

import com.google.protobuf.GeneratedMessageLite;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.ClientCalls;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import api.ApiService;
import parser.RequestParser;
import parser.ResponseParser;

/**
 * Client for the PK service (ApiGaldeToService): each action is a blocking unary call with its own
 * response type; the request comes from the action's Cake_Request parser.
 */
public class Cake_Call_ApiGaldeToService implements ApiService {
    public static final String SERVICE_NAME = "proto.galdeto.GaldeToService";
    /**
     * Keyed by action name. A descriptor is built once per action and then reused by every
     * instance and thread.
     */
    private static final Map<String, MethodDescriptor<GeneratedMessageLite, GeneratedMessageLite>> METHODS = new ConcurrentHashMap<>();
    private final Channel channel;
    /**
     * duration is counted in timeUnit. With 5 and SECONDS, each call may run up to five seconds
     * before it fails.
     */
    private final int duration;
    private final TimeUnit timeUnit;

    public Cake_Call_ApiGaldeToService(Channel channel, int duration, TimeUnit timeUnit) {
        this.channel = channel;
        this.duration = duration;
        this.timeUnit = timeUnit;
    }

    /**
     * Gives the response prototype whose parser the descriptor uses, and several actions share
     * PkResponse. An action not listed here throws, and because this runs inside computeIfAbsent,
     * nothing is cached for that action.
     */
    private static GeneratedMessageLite defaultResponse(String action) {
        switch (action) {
            case "StartPK":
                return MatchWaitingResponse.getDefaultInstance();
            case "HandleInvitation":
                return HeadResponse.getDefaultInstance();
            case "EndPK":
            case "CancelMatching":
            case "UpdatePKSetting":
                return PkResponse.getDefaultInstance();
            case "GetInvitableList":
                return InviteUserListResponse.defaultInstance();
            case "GetPKInfo":
                return PkInfoResponse.getDefaultInstance();
            default:
                throw new IllegalArgumentException("unknown action " + action);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T call(ResponseParser<T, GeneratedMessageLite> responseParser, RequestParser<?> requestParser, String action, Map kwargs) {
        GeneratedMessageLite request = (GeneratedMessageLite) requestParser.parseRequest(kwargs);
        // For action EndPK, the full method name is proto.galdeto.GaldeToService/EndPK. The
        // request marshaller comes from this first request's default instance, so later calls of
        // the same action have to pass that request type.
        MethodDescriptor<GeneratedMessageLite, GeneratedMessageLite> method = METHODS.computeIfAbsent(action, name ->
                MethodDescriptor.<GeneratedMessageLite, GeneratedMessageLite>newBuilder()
                        .setType(MethodDescriptor.MethodType.UNARY)
                        .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, name))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(ProtoLiteUtils.marshaller((GeneratedMessageLite) request.getDefaultInstanceForType()))
                        .setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse(name)))
                        .build());
        // The deadline is fixed per call, as the other Cake_Call clients do.
        GeneratedMessageLite rawResponse = ClientCalls.blockingUnaryCall(channel, method, CallOptions.DEFAULT.withDeadlineAfter(duration, timeUnit), request);
        // blockingUnaryCall holds this thread until the answer arrives or the deadline passes. A
        // failure or a timeout is thrown as a StatusRuntimeException before this line is reached.
        return responseParser.parseResponse(rawResponse);
    }
}
