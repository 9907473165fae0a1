/*
 * Dispatches the names SetCompleteOperate and GetCompleteOperate to unary blocking calls on
 * proto.video_task_svr.VideoTaskService over the stored channel. For each call it builds a
 * deadline-bound stub through a stub factory, casts the parsed request to the expected message,
 * and reuses or lazily creates the descriptor cached on VideoTaskServiceGrpc. It returns the
 * parser's view of whichever reply arrived; any other name sends nothing and passes null to the
 * parser.
 */
package com.lanvalix.cake.call;

import app.proto.VideoSvrConfigStubFactory;
import app.proto.VideoTaskServiceGrpc;
import app.proto.UidTypesRequest;
import app.proto.UserOpRequest;

import com.google.protobuf.GeneratedMessageLite;
import com.synomex.protobuf.OpDoneResponse;
import com.synomex.protobuf.OpDoneResponse2;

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

public class Cake_Call_ApiVideoSvrTaskService implements ApiService {
    /**
     * Channel and deadline settings are written only by the constructor and are read again on
     * every call(), so one instance can serve repeated calls.
     */
    private Channel channel;
    private int duration;
    private TimeUnit timeUnit;

    public Cake_Call_ApiVideoSvrTaskService(Channel channel, int duration, TimeUnit timeUnit) {
        this.channel = channel;
        this.duration = duration;
        this.timeUnit = timeUnit;
    }

    /**
     * Matching is exact and case-sensitive; since the two names differ, at most one response
     * variable is filled.
     */
    @Override
    public <T> T call(ResponseParser<T, GeneratedMessageLite> parser, RequestParser<?> reqParser, String method, Map options) {
        
        OpDoneResponse2 setCompleteOperateRsp = null;
        if (method.equals("SetCompleteOperate")) {
            VideoSvrConfigStubFactory stubFactory = new VideoSvrConfigStubFactory();
            // The stub comes from the generic factory path and is cast to
            // VideoTaskServiceGrpc.VideoTaskServiceStub. Only its channel and its call options,
            // which carry the deadline just set, are used by blockingUnaryCall below.
            VideoTaskServiceGrpc.VideoTaskServiceStub stub = (VideoTaskServiceGrpc.VideoTaskServiceStub) AbstractBlockingStub.newStub(stubFactory, channel).withDeadlineAfter(duration, timeUnit);
            // reqParser must yield a UserOpRequest here; otherwise the cast throws before any call
            // is made.
            UserOpRequest setCompleteOperateReq = (UserOpRequest) reqParser.parseRequest(options);
            // The method descriptor is built lazily once and cached on the gRPC class.
            MethodDescriptor setCompleteOperateMethod = VideoTaskServiceGrpc.setCompleteOperateMethod;
            if (setCompleteOperateMethod == null) {
                synchronized (VideoTaskServiceGrpc.class) {
                    setCompleteOperateMethod = VideoTaskServiceGrpc.setCompleteOperateMethod;
                    if (setCompleteOperateMethod == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        // Produces the full name
                        // proto.video_task_svr.VideoTaskService/SetCompleteOperate.
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.video_task_svr.VideoTaskService", "SetCompleteOperate"));
                        builder.setSampledToLocalTracing(true);
                        UserOpRequest defaultRequest = UserOpRequest.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        OpDoneResponse2 defaultResponse = OpDoneResponse2.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        setCompleteOperateMethod = builder.build();
                        VideoTaskServiceGrpc.setCompleteOperateMethod = setCompleteOperateMethod;
                    }
                }
            }
            // SetCompleteOperate decodes into OpDoneResponse2, while GetCompleteOperate decodes
            // into OpDoneResponse; each reply cast must match the response marshaller on its
            // descriptor.
            setCompleteOperateRsp = (OpDoneResponse2) ClientCalls.blockingUnaryCall(stub.getChannel(), setCompleteOperateMethod, stub.getCallOptions(), setCompleteOperateReq);
        }
        OpDoneResponse getCompleteOperateRsp = null;
        if (method.equals("GetCompleteOperate")) {
            VideoSvrConfigStubFactory stubFactory = new VideoSvrConfigStubFactory();
            VideoTaskServiceGrpc.VideoTaskServiceStub stub = (VideoTaskServiceGrpc.VideoTaskServiceStub) AbstractBlockingStub.newStub(stubFactory, channel).withDeadlineAfter(duration, timeUnit);
            // GetCompleteOperate expects a UidTypesRequest, a different request type from
            // SetCompleteOperate, so the same reqParser cannot serve both names.
            UidTypesRequest getCompleteOperateReq = (UidTypesRequest) reqParser.parseRequest(options);
            MethodDescriptor getCompleteOperateMethod = VideoTaskServiceGrpc.getCompleteOperateMethod;
            if (getCompleteOperateMethod == null) {
                synchronized (VideoTaskServiceGrpc.class) {
                    getCompleteOperateMethod = VideoTaskServiceGrpc.getCompleteOperateMethod;
                    if (getCompleteOperateMethod == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.video_task_svr.VideoTaskService", "GetCompleteOperate"));
                        builder.setSampledToLocalTracing(true);
                        UidTypesRequest defaultRequest = UidTypesRequest.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        OpDoneResponse defaultResponse = OpDoneResponse.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        getCompleteOperateMethod = builder.build();
                        VideoTaskServiceGrpc.getCompleteOperateMethod = getCompleteOperateMethod;
                    }
                }
            }
            getCompleteOperateRsp = (OpDoneResponse) ClientCalls.blockingUnaryCall(stub.getChannel(), getCompleteOperateMethod, stub.getCallOptions(), getCompleteOperateReq);
        }


        // Returns the parsed reply that was filled, or the parser's result for null when neither
        // name matched.
        return parser.parseResponse(null
                            != setCompleteOperateRsp ? setCompleteOperateRsp
                            : null != getCompleteOperateRsp ? getCompleteOperateRsp
                            : null
        );
    }
}
