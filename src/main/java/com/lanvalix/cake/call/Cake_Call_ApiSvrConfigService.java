/*
 * Sends the GetOssSignature unary call to the SvrConfig service and passes the JsonMessage reply
 * to the response parser. The stub comes from AbstractBlockingStub.newStub with a
 * SvrConfigStubFactory on the shared channel and is given a deadline. The MethodDescriptor is
 * built on first use and cached in a static field of SvrConfigService.
 */
package com.lanvalix.cake.call;

import app.proto.GetOssSignatureRequest;
import app.proto.JsonMessage;
import app.proto.SvrConfigService;
import app.proto.SvrConfigStubFactory;

import com.google.protobuf.GeneratedMessageLite;

import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.AbstractBlockingStub;
import io.grpc.stub.ClientCalls;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import api.ApiService;
import parser.RequestParser;
import parser.ResponseParser;

// Dispatches SvrConfig gRPC calls by method name.
public class Cake_Call_ApiSvrConfigService implements ApiService {
    private Channel channel;
    private int duration;
    private TimeUnit timeUnit;

    public Cake_Call_ApiSvrConfigService(Channel channel, int duration, TimeUnit timeUnit) {
        this.channel = channel;
        this.duration = duration;
        this.timeUnit = timeUnit;
    }

    /**
     * Any methodName other than "GetOssSignature" makes no call, and parseResponse then receives
     * null. A null name throws NullPointerException.
     */
    @Override
    public <T> T call(ResponseParser<T, GeneratedMessageLite> responseParser, RequestParser<?> requestParser, String methodName, Map data) {
        JsonMessage getOssSignatureRsp = null;
        if (methodName.equals("GetOssSignature")) {
            // The factory decides which stub class newStub returns, and the cast expects
            // SvrConfigStub.
            SvrConfigService.SvrConfigStub getOssSignatureStub = (SvrConfigService.SvrConfigStub) AbstractBlockingStub.newStub(new SvrConfigStubFactory(), channel).withDeadlineAfter(duration, timeUnit);
            GetOssSignatureRequest getOssSignatureReq = (GetOssSignatureRequest) requestParser.parseRequest(data);
            // Build and cache the method descriptor on first use.
            MethodDescriptor method = SvrConfigService.getOssSignatureMethod;
            // The descriptor is checked twice, once outside and once inside the lock on
            // SvrConfigService, so only one racing thread builds and stores it.
            if (method == null) {
                synchronized (SvrConfigService.class) {
                    method = SvrConfigService.getOssSignatureMethod;
                    if (method == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        // This makes the full name "SvrConfig.SvrConfig/GetOssSignature".
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("SvrConfig.SvrConfig", "GetOssSignature"));
                        builder.setSampledToLocalTracing(true);
                        GetOssSignatureRequest defaultRequest = GetOssSignatureRequest.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        JsonMessage defaultResponse = JsonMessage.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        method = builder.build();
                        SvrConfigService.getOssSignatureMethod = method;
                    }
                }
            }
            // The stub's call options carry the deadline. The call blocks and throws
            // StatusRuntimeException on a failure or timeout.
            getOssSignatureRsp = (JsonMessage) ClientCalls.blockingUnaryCall(getOssSignatureStub.getChannel(), method, getOssSignatureStub.getCallOptions(), getOssSignatureReq);
        }

        return responseParser.parseResponse(
            getOssSignatureRsp
        );
    }
}
