/*
 * Sends gift requests to the proto.send_gift.SendGiftService gRPC service as blocking unary calls.
 * call tests the method name against two names and builds the request with the request parser. It
 * gets a stub from ScreenManagerStubFactory through AbstractBlockingStub.newStub and gives that
 * stub a deadline from the stored duration and unit. It then reuses the descriptor cached in a
 * static field of SendGiftServiceGrpc, or builds it on first use, and the reply, or null for any
 * other name, goes to the response parser.
 */
package com.lanvalix.cake.call;

import app.proto.ScreenManagerStubFactory;
import app.proto.UidMessage;
import app.proto.SendGiftServiceGrpc;

import com.google.protobuf.GeneratedMessageLite;
import com.synomex.protobuf.CountResponse;
import com.synomex.protobuf.SendGiftReq;
import com.synomex.protobuf.WalletInfoRsp;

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

/**
 * 送礼
 */
public class Cake_Call_GiftApiService implements ApiService {
    /**
     * Channel and timeout fields used as in the customization service: each call gets a new stub
     * whose deadline is duration timeUnit after the stub is made.
     */
    private Channel channel;
    private int duration;
    private TimeUnit timeUnit;

    public Cake_Call_GiftApiService(Channel channel, int duration, TimeUnit timeUnit) {
        this.channel = channel;
        this.duration = duration;
        this.timeUnit = timeUnit;
    }
    /**
     * SendGift turns a SendGiftReq into a WalletInfoRsp, and QuerySendPv turns a UidMessage into a
     * CountResponse. Any other name, matched case-sensitively, makes no RPC and passes null to
     * parseResponse.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T call(ResponseParser<T, GeneratedMessageLite> responseParser, RequestParser<?> requestParser, String methodName, Map args) {
        SendGiftServiceGrpc.SendGiftServiceStub stub = null;
        GeneratedMessageLite response = null;
        if (methodName.equals("SendGift")) {
            // The stub comes from ScreenManagerStubFactory via AbstractBlockingStub.newStub and is
            // cast to SendGiftServiceStub; a fresh one per call keeps the deadline measured from
            // this call.
            SendGiftServiceGrpc.SendGiftServiceStub stub1 = (SendGiftServiceGrpc.SendGiftServiceStub) AbstractBlockingStub.newStub(new ScreenManagerStubFactory(), channel);
            stub = stub1.withDeadlineAfter(this.duration, this.timeUnit);
            final SendGiftReq request = (SendGiftReq) requestParser.parseRequest(args);
            // Build the method descriptor once and cache it on the service class.
            MethodDescriptor method = SendGiftServiceGrpc.sendGiftMethod;
            if (method == null) {
                // Re-reading the field under the SendGiftServiceGrpc class lock makes a thread
                // that lost the race reuse the descriptor the first thread stored.
                synchronized (SendGiftServiceGrpc.class) {
                    method = SendGiftServiceGrpc.sendGiftMethod;
                    if (method == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        // The full name resolves to "proto.send_gift.SendGiftService/SendGift".
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.send_gift.SendGiftService", "SendGift"));
                        builder.setSampledToLocalTracing(true);
                        SendGiftReq defaultRequest = SendGiftReq.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        WalletInfoRsp defaultResponse = WalletInfoRsp.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        method = builder.build();
                        SendGiftServiceGrpc.sendGiftMethod = method;
                    }
                }
            }
            // Blocks the calling thread until a reply, an error status or the deadline; a failure
            // throws out of call before the response parser runs.
            response = (WalletInfoRsp) ClientCalls.blockingUnaryCall(stub.getChannel(), method, stub.getCallOptions(), request);
        }
        if (methodName.equals("QuerySendPv")) {
            SendGiftServiceGrpc.SendGiftServiceStub stub1 = (SendGiftServiceGrpc.SendGiftServiceStub) AbstractBlockingStub.newStub(new ScreenManagerStubFactory(), channel);
            stub = stub1.withDeadlineAfter(this.duration, this.timeUnit);
            // The parser must return a UidMessage here, or the cast throws ClassCastException
            // before any call is made.
            final UidMessage request = (UidMessage) requestParser.parseRequest(args);
            MethodDescriptor method = SendGiftServiceGrpc.querySendPvMethod;
            if (method == null) {
                synchronized (SendGiftServiceGrpc.class) {
                    method = SendGiftServiceGrpc.querySendPvMethod;
                    if (method == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.send_gift.SendGiftService", "QuerySendPv"));
                        builder.setSampledToLocalTracing(true);
                        UidMessage defaultRequest = UidMessage.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        CountResponse defaultResponse = CountResponse.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        method = builder.build();
                        SendGiftServiceGrpc.querySendPvMethod = method;
                    }
                }
            }
            response = (CountResponse) ClientCalls.blockingUnaryCall(stub.getChannel(), method, stub.getCallOptions(), request);
        }
        // The reply reaches the parser typed only as GeneratedMessageLite, so the parser must
        // handle both reply types and null.
        return responseParser.parseResponse(response);

    }
}
