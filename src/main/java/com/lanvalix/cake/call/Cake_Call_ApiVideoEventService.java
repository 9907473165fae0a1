/*
 * Sends one of four unary gRPC calls (HeartBeat, AppStart, ReportDeviceToken, ReportEvent) to
 * proto.video_event.VideoEventService and hands the reply to a caller-supplied ResponseParser. The
 * constructor stores the channel and a deadline, given as a duration plus a unit, and every call
 * reuses them. call compares methodName with each branch in turn. The matching branch creates a
 * stub with that deadline and asks the RequestParser for a typed request. It then takes the cached
 * MethodDescriptor from a static field of VideoEventGrpc, building it under the class lock if it
 * is still null, and blocks until the reply arrives. The descriptor fields are static, so all
 * instances and threads share them, and each descriptor is built once.
 */
package com.lanvalix.cake.call;

import com.synomex.protobuf.HeadOnlyRsp;
import app.proto.BlueTokenMessage;
import app.proto.AppStartRequest;
import app.proto.EmptyPayload;
import app.proto.HeartBeatResponse;
import app.proto.EventDataMessage;
import app.proto.FrontFlagRequest;
import app.proto.StubFactory;
import app.proto.VideoEventGrpc;

import com.google.protobuf.GeneratedMessageLite;
import com.synomex.protobuf.EmptyRsp;

import io.grpc.MethodDescriptor;
import io.grpc.Channel;
import io.grpc.stub.AbstractBlockingStub;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import api.ApiService;
import parser.RequestParser;
import parser.ResponseParser;

import io.grpc.protobuf.lite.ProtoLiteUtils;

public class Cake_Call_ApiVideoEventService implements ApiService {
    /**
     * Every stub this object creates uses this channel; the class never closes it, so its lifetime
     * belongs to whoever passed it in.
     */
    private Channel channel;
    /**
     * Together with timeUnit this sets each RPC's deadline: duration 5 with TimeUnit.SECONDS gives
     * every call five seconds, counted from the moment its stub is created in call.
     */
    private int duration;
    private TimeUnit timeUnit;

    public Cake_Call_ApiVideoEventService(Channel channel, int duration, TimeUnit timeUnit) {
        this.channel = channel;
        this.duration = duration;
        this.timeUnit = timeUnit;
    }

    // Dispatches the named RPC on a fresh stub with the configured deadline;
    // each method descriptor is built lazily and cached on the service class.
    @Override
    public <T> T call(ResponseParser<T, GeneratedMessageLite> responseParser, RequestParser<?> requestParser, String methodName, Map methodNameToRequestMethodMap) {
        // Stays null if methodName matches none of the four names, so an unknown name is not
        // rejected here but is passed on as parseResponse(null).
        GeneratedMessageLite x = null;
        if (methodName.equals("HeartBeat")) {
            Channel channel = this.channel;
            // A new stub per call means the deadline starts now, not at construction; StubFactory
            // must produce a VideoEventStub or this cast throws.
            AbstractStub stub = (VideoEventGrpc.VideoEventStub) AbstractBlockingStub.newStub(new StubFactory(), channel).withDeadlineAfter(this.duration, this.timeUnit);
            // The parser picks and builds the request from the map; anything other than a
            // FrontFlagRequest fails the cast before the RPC is sent.
            FrontFlagRequest request = (FrontFlagRequest) requestParser.parseRequest(methodNameToRequestMethodMap);
            // The call goes out on the stub's channel with the stub's call options, which carry
            // the deadline set above.
            Channel stubChannel = stub.getChannel();
            MethodDescriptor method = VideoEventGrpc.heartBeatMethod;
            // The unlocked read keeps later calls lock-free, and the second read inside the lock
            // stops two threads that both saw null from each building a descriptor.
            if (method == null) {
                synchronized(VideoEventGrpc.class) {
                    method = VideoEventGrpc.heartBeatMethod;
                    if (method == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        // generateFullMethodName joins service and method with a slash, giving
                        // proto.video_event.VideoEventService/HeartBeat, which has to match the
                        // name the server registers.
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.video_event.VideoEventService", "HeartBeat"));
                        builder.setSampledToLocalTracing(true);
                        FrontFlagRequest defaultRequest = FrontFlagRequest.emptyInstance();
                        // ProtoLiteUtils marshallers serialize and parse using the default
                        // instance's type, so these two defaults fix the request and reply types
                        // on the wire.
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        HeartBeatResponse defaultResponse = HeartBeatResponse.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        method = builder.build();
                        // The field is assigned only after the builder is complete. HeartBeat's
                        // descriptor lives in heartBeatMethod, and each RPC must keep its own field.
                        VideoEventGrpc.heartBeatMethod = method;
                    }
                }
            }

            // Blocks until a reply, deadline expiry or error arrives; on failure gRPC throws a
            // StatusRuntimeException, so parseResponse is never reached.
            x = (HeartBeatResponse) ClientCalls.blockingUnaryCall(stubChannel, method, stub.getCallOptions(), request);
        }

        // The branches are separate ifs, not else-ifs, but their names are distinct, so at most
        // one branch assigns x.
        if (methodName.equals("AppStart")) {
            Channel channel = this.channel;
            AbstractStub stub = (VideoEventGrpc.VideoEventStub) AbstractBlockingStub.newStub(new StubFactory(), channel).withDeadlineAfter(this.duration, this.timeUnit);
            AppStartRequest request = (AppStartRequest) requestParser.parseRequest(methodNameToRequestMethodMap);
            Channel stubChannel = stub.getChannel();
            // AppStart caches its descriptor in appStartMethod. If two RPCs shared a field,
            // requests would go to the wrong method.
            MethodDescriptor method = VideoEventGrpc.appStartMethod;
            if (method == null) {
                synchronized(VideoEventGrpc.class) {
                    method = VideoEventGrpc.appStartMethod;
                    if (method == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.video_event.VideoEventService", "AppStart"));
                        builder.setSampledToLocalTracing(true);
                        AppStartRequest defaultRequest = AppStartRequest.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        // AppStart's reply type is EmptyPayload, so the response parser receives
                        // that class for this RPC.
                        EmptyPayload defaultResponse = EmptyPayload.defaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        method = builder.build();
                        VideoEventGrpc.appStartMethod = method;
                    }
                }
            }

            x = (EmptyPayload) ClientCalls.blockingUnaryCall(stubChannel, method, stub.getCallOptions(), request);
        }

        if (methodName.equals("ReportDeviceToken")) {
            Channel channel = this.channel;
            AbstractStub stub = (VideoEventGrpc.VideoEventStub) AbstractBlockingStub.newStub(new StubFactory(), channel).withDeadlineAfter(this.duration, this.timeUnit);
            BlueTokenMessage request = (BlueTokenMessage) requestParser.parseRequest(methodNameToRequestMethodMap);
            Channel stubChannel = stub.getChannel();
            // ReportDeviceToken caches its descriptor in reportDeviceTokenMethod.
            MethodDescriptor method = VideoEventGrpc.reportDeviceTokenMethod;
            if (method == null) {
                synchronized(VideoEventGrpc.class) {
                    method = VideoEventGrpc.reportDeviceTokenMethod;
                    if (method == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.video_event.VideoEventService", "ReportDeviceToken"));
                        builder.setSampledToLocalTracing(true);
                        BlueTokenMessage defaultRequest = BlueTokenMessage.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        // ReportDeviceToken replies with EmptyRsp from the com.synomex.protobuf
                        // package, unlike the app.proto reply types of HeartBeat and AppStart.
                        EmptyRsp defaultResponse = EmptyRsp.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        method = builder.build();
                        VideoEventGrpc.reportDeviceTokenMethod = method;
                    }
                }
            }

            x = (EmptyRsp) ClientCalls.blockingUnaryCall(stubChannel, method, stub.getCallOptions(), request);
        }

        if (methodName.equals("ReportEvent")) {
            Channel channel = this.channel;
            AbstractStub stub = (VideoEventGrpc.VideoEventStub) AbstractBlockingStub.newStub(new StubFactory(), channel).withDeadlineAfter(this.duration, this.timeUnit);
            EventDataMessage request = (EventDataMessage) requestParser.parseRequest(methodNameToRequestMethodMap);
            Channel stubChannel = stub.getChannel();
            // ReportEvent caches its descriptor in reportEventMethod.
            MethodDescriptor method = VideoEventGrpc.reportEventMethod;
            if (method == null) {
                synchronized(VideoEventGrpc.class) {
                    method = VideoEventGrpc.reportEventMethod;
                    if (method == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.video_event.VideoEventService", "ReportEvent"));
                        builder.setSampledToLocalTracing(true);
                        EventDataMessage defaultRequest = EventDataMessage.getDefaultInstanceShared();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        // ReportEvent's reply is a HeadOnlyRsp, a fourth distinct reply class, so
                        // a parser shared by all four RPCs has to handle each of them.
                        HeadOnlyRsp defaultResponse = HeadOnlyRsp.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        method = builder.build();
                        VideoEventGrpc.reportEventMethod = method;
                    }
                }
            }

            x = (HeadOnlyRsp) ClientCalls.blockingUnaryCall(stubChannel, method, stub.getCallOptions(), request);
        }
        // Converts the raw message to the caller's type T; this is the only return, reached
        // whether or not a branch ran.
        return responseParser.parseResponse(x);
    }
}
