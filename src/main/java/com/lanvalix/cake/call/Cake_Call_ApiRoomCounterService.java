/*
 * Sends one of three score-counter RPCs over a gRPC channel and hands the reply to a parser
 * supplied by the caller. The action string picks the RPC. call turns the kwargs map into a
 * protobuf request through the RequestParser and makes a blocking unary call whose deadline comes
 * from duration and timeUnit. It then returns whatever the ResponseParser makes of the raw reply.
 * Method descriptors sit in static fields of MicScoreCounterGrpc, so every instance shares them,
 * and each one is built under a lock on that class the first time its action runs.
 */
package com.lanvalix.cake.call;

import app.proto.MicScoreCounterGrpc;
import app.proto.MicScoreCounterStubFactory;

import com.google.protobuf.GeneratedMessageLite;
import com.synomex.protobuf.ActionResponse;
import com.synomex.protobuf.RoomSessionInfo4;
import com.synomex.protobuf.RoomSessionResponse;
import com.synomex.protobuf.RoomSessionWrapper3;
import com.synomex.protobuf.TimerResponse;
import com.synomex.protobuf.TtlRuleResponse;

import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.stub.AbstractBlockingStub;
import io.grpc.stub.ClientCalls;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import api.ApiService;
import parser.RequestParser;
import parser.ResponseParser;

import io.grpc.protobuf.lite.ProtoLiteUtils;

public class Cake_Call_ApiRoomCounterService implements ApiService {
    /**
     * Each branch of call builds a stub on this channel, then reads it back through
     * stub.getChannel() into a local of the same name that hides this field.
     */
    private Channel channel;
    /**
     * Paired with timeUnit to set each call's deadline. For example, 3 with TimeUnit.SECONDS makes
     * a call fail if no reply arrives within three seconds of its stub being created.
     */
    private int duration;
    private TimeUnit timeUnit;

    public Cake_Call_ApiRoomCounterService(Channel channel, int duration, TimeUnit timeUnit){
        this.channel = channel;
        this.duration = duration;
        this.timeUnit = timeUnit;
    }

    // Runs the named action as a blocking unary call; each method descriptor is built once and cached.
    @Override
    public <T> T call(ResponseParser<T, GeneratedMessageLite> responseParser, RequestParser<?> requestParser, String action, Map kwargs) {
        // Stays null when action matches none of the three names, so in that case parseResponse
        // receives null.
        GeneratedMessageLite rawResponse = null;
        // The names are distinct, so at most one branch runs even though these are separate ifs. A
        // null action throws NullPointerException on this first equals.
        if(action.equals("StartCounter")){
            // withDeadlineAfter fixes the deadline when the stub is made, so time spent parsing
            // the request and building the descriptor already counts against it.
            MicScoreCounterGrpc.MicScoreCounterStub stub = (MicScoreCounterGrpc.MicScoreCounterStub) AbstractBlockingStub.newStub(new MicScoreCounterStubFactory(), channel).withDeadlineAfter(duration, timeUnit);
            // The parser must return a RoomSessionInfo4, or the cast throws ClassCastException
            // before anything is sent.
            RoomSessionInfo4 request = (RoomSessionInfo4) requestParser.parseRequest(kwargs);
            // Taking the channel from the stub, and its call options below, makes the direct
            // ClientCalls call behave like a call through the stub, with the same deadline.
            Channel channel = stub.getChannel();
            MethodDescriptor methodDescriptor = MicScoreCounterGrpc.startCounterMethod;
            // Whatever is already stored in startCounterMethod is used without checking its method name,
            // so this field must only ever hold the StartCounter descriptor.
            if (methodDescriptor == null) {
                // All three cache fields share this one lock, so the first builds of different
                // actions wait for one another. Later calls skip the lock because the outer null
                // check fails.
                synchronized (MicScoreCounterGrpc.class) {
                    // Reading the field again under the lock means a thread that waited here
                    // reuses the descriptor another thread just stored instead of building a
                    // second one.
                    methodDescriptor = MicScoreCounterGrpc.startCounterMethod;
                    if (methodDescriptor == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        // Yields "proto.mic_manager.MicScoreCounterService/StartCounter", which
                        // has to match the server's method name exactly.
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.mic_manager.MicScoreCounterService", "StartCounter"));
                        builder.setSampledToLocalTracing(true);
                        RoomSessionInfo4 defaultRequest = RoomSessionInfo4.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        TimerResponse defaultResponse = TimerResponse.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        methodDescriptor = builder.build();
                        MicScoreCounterGrpc.startCounterMethod = methodDescriptor;
                    }
                }
            }
            // Blocks until a reply arrives or the deadline passes. A failed status surfaces as
            // StatusRuntimeException, so parseResponse is then never reached.
            rawResponse = (TimerResponse) ClientCalls.blockingUnaryCall(channel, methodDescriptor, stub.getCallOptions(), request);
        }
        if(action.equals("EndCounter")){
            MicScoreCounterGrpc.MicScoreCounterStub stub = (MicScoreCounterGrpc.MicScoreCounterStub) AbstractBlockingStub.newStub(new MicScoreCounterStubFactory(), channel).withDeadlineAfter(duration, timeUnit);
            RoomSessionResponse request = (RoomSessionResponse) requestParser.parseRequest(kwargs);
            Channel channel = stub.getChannel();
            MethodDescriptor methodDescriptor = MicScoreCounterGrpc.endCounterMethod;
            // Same double-checked build as for StartCounter. The EndCounter descriptor is cached
            // in endCounterMethod and takes a RoomSessionResponse.
            if (methodDescriptor == null) {
                synchronized (MicScoreCounterGrpc.class) {
                    methodDescriptor = MicScoreCounterGrpc.endCounterMethod;
                    if (methodDescriptor == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        // Yields "proto.mic_manager.MicScoreCounterService/EndCounter".
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.mic_manager.MicScoreCounterService", "EndCounter"));
                        builder.setSampledToLocalTracing(true);
                        RoomSessionResponse defaultRequest = RoomSessionResponse.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        ActionResponse defaultResponse = ActionResponse.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        methodDescriptor = builder.build();
                        MicScoreCounterGrpc.endCounterMethod = methodDescriptor;
                    }
                }
            }
            // The cast holds because this descriptor's response marshaller parses reply bytes as
            // an ActionResponse.
            rawResponse = (ActionResponse) ClientCalls.blockingUnaryCall(channel, methodDescriptor, stub.getCallOptions(), request);
        }
        if(action.equals("GetCounterConf")){
            MicScoreCounterGrpc.MicScoreCounterStub stub = (MicScoreCounterGrpc.MicScoreCounterStub) AbstractBlockingStub.newStub(new MicScoreCounterStubFactory(), channel).withDeadlineAfter(duration, timeUnit);
            RoomSessionWrapper3 request = (RoomSessionWrapper3) requestParser.parseRequest(kwargs);
            Channel channel = stub.getChannel();
            MethodDescriptor methodDescriptor = MicScoreCounterGrpc.getCounterConfMethod;
            // The GetCounterConf descriptor is cached in getCounterConfMethod, with RoomSessionWrapper3 in
            // and TtlRuleResponse out.
            if (methodDescriptor == null) {
                synchronized (MicScoreCounterGrpc.class) {
                    methodDescriptor = MicScoreCounterGrpc.getCounterConfMethod;
                    if (methodDescriptor == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.mic_manager.MicScoreCounterService", "GetCounterConf"));
                        builder.setSampledToLocalTracing(true);
                        // The request template here comes from RoomSessionWrapper3.getInstance()
                        // rather than getDefaultInstance(). The marshaller takes its message type
                        // and parser from whatever that returns.
                        RoomSessionWrapper3 defaultRequest = RoomSessionWrapper3.getInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        TtlRuleResponse defaultResponse = TtlRuleResponse.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        methodDescriptor = builder.build();
                        MicScoreCounterGrpc.getCounterConfMethod = methodDescriptor;
                    }
                }
            }
            rawResponse = (TtlRuleResponse) ClientCalls.blockingUnaryCall(channel, methodDescriptor, stub.getCallOptions(), request);
        }
        // The parser's output is returned as is, so its handling of a null reply decides what an
        // unknown action yields.
        return responseParser.parseResponse(rawResponse);
    }
}
