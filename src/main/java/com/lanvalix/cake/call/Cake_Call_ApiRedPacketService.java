package com.lanvalix.cake.call;

import app.proto.RechargeTaskCallFactory;
import app.proto.RedPacketServiceGrpc;

import com.google.protobuf.GeneratedMessageLite;
import com.synomex.protobuf.BalanceResponse3;
import com.synomex.protobuf.BlessingResponse;
import com.synomex.protobuf.LiveConfigResponse;
import com.synomex.protobuf.RedPacketClickEvent;
import com.synomex.protobuf.RedPacketInfo;
import com.synomex.protobuf.RoomListResp;
import com.synomex.protobuf.RoomSessionMessage2;
import com.synomex.protobuf.RoomSessionMessage3;

import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.stub.AbstractBlockingStub;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import api.ApiService;
import parser.RequestParser;
import parser.ResponseParser;
import io.grpc.protobuf.lite.ProtoLiteUtils;

/**
 * Client for proto.red_envelope.RedPacketService. It sends a call to one of four unary gRPC
 * methods chosen by its API name, then hands the raw reply to a response parser.
 */
public class Cake_Call_ApiRedPacketService implements ApiService {
    private Channel channel;
    private int duration;
    private TimeUnit timeUnit;

    /**
     * Every call shares this channel. duration and timeUnit set the deadline for each call; for
     * example, 15 and SECONDS gives each request 15 seconds.
     */
    public Cake_Call_ApiRedPacketService(Channel channel, int duration, TimeUnit timeUnit) {
        this.channel = channel;
        this.duration = duration;
        this.timeUnit = timeUnit;
    }

    /**
     * Chooses the RPC by an exact, case-sensitive match on apiName. Each branch builds its own
     * stub, parses the request, makes a blocking call and stores the reply. A name that matches no
     * branch leaves the reply null, and the parser then receives null. A failed call or an expired
     * deadline throws a gRPC StatusRuntimeException, and the parser is never reached.
     */
    @Override
    public <T> T call(ResponseParser<T, GeneratedMessageLite> parser, RequestParser<?> request, String apiName, Map customInfo) {
        GeneratedMessageLite generatedMessageLite = null;
        if (apiName.equals("SendRedPacket")) {
            Channel channel = this.channel;
            // A new stub is needed for each call because withDeadlineAfter fixes the deadline when
            // it runs. The clock therefore also covers the request parsing that follows.
            AbstractStub stub = (RedPacketServiceGrpc.RedPacketServiceStub) AbstractBlockingStub.newStub(new RechargeTaskCallFactory(), channel).withDeadlineAfter(duration, timeUnit);
            // The request parser must return a RedPacketInfo here. Any other type fails the cast
            // before anything is sent.
            RedPacketInfo sendRequest = (RedPacketInfo) request.parseRequest(customInfo);
            Channel stubChannel = stub.getChannel();
            MethodDescriptor<RedPacketInfo, BalanceResponse3> sendRedPacketMethod = RedPacketServiceGrpc.sendRedPacketMethod;
            // The descriptor is built once and cached in a static field that every instance
            // shares. Once it exists, this null check skips the lock.
            if (sendRedPacketMethod == null) {
                synchronized (RedPacketServiceGrpc.class) {
                    // Read again under the lock so that a thread which waited reuses the
                    // descriptor another thread just built, rather than building a second one.
                    sendRedPacketMethod = RedPacketServiceGrpc.sendRedPacketMethod;
                    if (sendRedPacketMethod == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        // Produces "proto.red_envelope.RedPacketService/SendRedPacket", which must
                        // match the service and method names on the server.
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.red_envelope.RedPacketService", "SendRedPacket"));
                        builder.setSampledToLocalTracing(true);
                        RedPacketInfo requestPrototype = RedPacketInfo.getDefaultInstance();
                        // The default instances act as prototypes that tell the marshallers which
                        // message type to parse the bytes into.
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
                        BalanceResponse3 responsePrototype = BalanceResponse3.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responsePrototype));
                        sendRedPacketMethod = builder.build();
                        RedPacketServiceGrpc.sendRedPacketMethod = sendRedPacketMethod;
                    }
                }
            }
            // blockingUnaryCall keeps the calling thread waiting until the reply arrives or the
            // deadline passes.
            generatedMessageLite = (BalanceResponse3) ClientCalls.blockingUnaryCall(stubChannel, sendRedPacketMethod, stub.getCallOptions(), sendRequest);
        }
        if (apiName.equals("GetRedPacketConf")) {
            Channel channel = this.channel;
            AbstractStub stub = (RedPacketServiceGrpc.RedPacketServiceStub) AbstractBlockingStub.newStub(new RechargeTaskCallFactory(), channel).withDeadlineAfter(duration, timeUnit);
            RoomSessionMessage2 confRequest = (RoomSessionMessage2) request.parseRequest(customInfo);
            Channel stubChannel = stub.getChannel();
            MethodDescriptor<RoomSessionMessage2, LiveConfigResponse> redPacketConfMethod = RedPacketServiceGrpc.getRedPacketConfMethod;
            if (redPacketConfMethod == null) {
                synchronized (RedPacketServiceGrpc.class) {
                    redPacketConfMethod = RedPacketServiceGrpc.getRedPacketConfMethod;
                    if (redPacketConfMethod == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.red_envelope.RedPacketService", "GetRedPacketConf"));
                        builder.setSampledToLocalTracing(true);
                        RoomSessionMessage2 requestPrototype = RoomSessionMessage2.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
                        LiveConfigResponse responsePrototype = LiveConfigResponse.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responsePrototype));
                        redPacketConfMethod = builder.build();
                        RedPacketServiceGrpc.getRedPacketConfMethod = redPacketConfMethod;
                    }
                }
            }
            generatedMessageLite = (LiveConfigResponse) ClientCalls.blockingUnaryCall(stubChannel, redPacketConfMethod, stub.getCallOptions(), confRequest);
        }
        // This key starts with a lowercase g, while the remote method is GetRedPacketList. Callers
        // must pass "getRedPacketList" exactly.
        if (apiName.equals("getRedPacketList")) {
            Channel channel = this.channel;
            AbstractStub stub = (RedPacketServiceGrpc.RedPacketServiceStub) AbstractBlockingStub.newStub(new RechargeTaskCallFactory(), channel).withDeadlineAfter(duration, timeUnit);
            RoomSessionMessage3 listRequest = (RoomSessionMessage3) request.parseRequest(customInfo);
            Channel stubChannel = stub.getChannel();
            MethodDescriptor<RoomSessionMessage3, RoomListResp> redPacketListMethod = RedPacketServiceGrpc.getRedPacketListMethod;
            if (redPacketListMethod == null) {
                synchronized (RedPacketServiceGrpc.class) {
                    redPacketListMethod = RedPacketServiceGrpc.getRedPacketListMethod;
                    if (redPacketListMethod == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.red_envelope.RedPacketService", "GetRedPacketList"));
                        builder.setSampledToLocalTracing(true);
                        RoomSessionMessage3 requestPrototype = RoomSessionMessage3.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
                        RoomListResp responsePrototype = RoomListResp.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responsePrototype));
                        redPacketListMethod = builder.build();
                        RedPacketServiceGrpc.getRedPacketListMethod = redPacketListMethod;
                    }
                }
            }
            generatedMessageLite = (RoomListResp) ClientCalls.blockingUnaryCall(stubChannel, redPacketListMethod, stub.getCallOptions(), listRequest);
        }
        // The request must be a RedPacketClickEvent, and the reply is a BlessingResponse.
        if (apiName.equals("GrabRedPacket")) {
            Channel channel = this.channel;
            AbstractStub stub = (RedPacketServiceGrpc.RedPacketServiceStub) AbstractBlockingStub.newStub(new RechargeTaskCallFactory(), channel).withDeadlineAfter(duration, timeUnit);
            RedPacketClickEvent grabRequest = (RedPacketClickEvent) request.parseRequest(customInfo);
            Channel stubChannel = stub.getChannel();
            MethodDescriptor<RedPacketClickEvent, BlessingResponse> grabRedPacketMethod = RedPacketServiceGrpc.grabRedPacketMethod;
            if (grabRedPacketMethod == null) {
                synchronized (RedPacketServiceGrpc.class) {
                    grabRedPacketMethod = RedPacketServiceGrpc.grabRedPacketMethod;
                    if (grabRedPacketMethod == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.red_envelope.RedPacketService", "GrabRedPacket"));
                        builder.setSampledToLocalTracing(true);
                        RedPacketClickEvent requestPrototype = RedPacketClickEvent.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
                        BlessingResponse responsePrototype = BlessingResponse.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responsePrototype));
                        grabRedPacketMethod = builder.build();
                        RedPacketServiceGrpc.grabRedPacketMethod = grabRedPacketMethod;
                    }
                }
            }
            generatedMessageLite = (BlessingResponse) ClientCalls.blockingUnaryCall(stubChannel, grabRedPacketMethod, stub.getCallOptions(), grabRequest);
        }
        // Returns whatever the parser makes of the reply, or of null when apiName matched no
        // branch.
        return parser.parseResponse(generatedMessageLite);
    }
}
