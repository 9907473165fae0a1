/*
 * Sends one unary gRPC call to the screen manager service, chosen by the method name string, and
 * hands the protobuf reply to the caller's response parser. Each branch makes a new blocking stub
 * on the shared channel with a deadline, turns the data map into the typed request through the
 * request parser, and makes the call. Three branches build their MethodDescriptor here and store
 * it in a static field of ScreenManagerServiceGrpc for later calls to reuse, while GetRecenterMsg
 * calls the stub's own method. Because the four names differ, at most one branch runs per call.
 */
package com.lanvalix.cake.call;

import app.proto.ScreenManagerServiceGrpc;

import com.google.protobuf.GeneratedMessageLite;
import com.synomex.protobuf.BaseResponse5;
import com.synomex.protobuf.HeadOnlyResponse3;
import com.synomex.protobuf.RoomBanInfo;
import com.synomex.protobuf.RoomSessionInfo5;
import com.synomex.protobuf.RoomSessionRsp;
import com.synomex.protobuf.RoomUserSession;
import com.synomex.protobuf.UserStatusRsp;

import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.ClientCalls;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import api.ApiService;
import parser.RequestParser;
import parser.ResponseParser;

// Dispatches ScreenManagerService gRPC calls by method name.
public class Cake_Call_ApiScreenManagerService implements ApiService {
    /**
     * Every stub is created on this channel, and no code here replaces it after construction.
     */
    private Channel channel;
    /**
     * The deadline amount, read together with timeUnit; for example, 5 and SECONDS give each call
     * five seconds, counted from when its stub is made.
     */
    private int duration;
    private TimeUnit timeUnit;

    public Cake_Call_ApiScreenManagerService(Channel channel, int duration, TimeUnit timeUnit) {
        this.channel = channel;
        this.duration = duration;
        this.timeUnit = timeUnit;
    }

    /**
     * The name checks use equals, so matching is case-sensitive and a null methodName throws
     * NullPointerException. An unknown name makes no call and passes null to parseResponse. The
     * request parser must return the type the branch casts to, or a ClassCastException is thrown
     * before anything is sent.
     */
    @Override
    public <T> T call(ResponseParser<T, GeneratedMessageLite> responseParser, RequestParser<?> requestParser, String methodName, Map data) {
        UserStatusRsp getBanStatusRsp = null;
        if (methodName.equals("GetBanStatus")) {
            // withDeadlineAfter returns a stub carrying the deadline, so each call gets a fresh
            // time budget.
            ScreenManagerServiceGrpc.ScreenManagerServiceBlockingV2Stub getBanStatusStub = (ScreenManagerServiceGrpc.ScreenManagerServiceBlockingV2Stub) ScreenManagerServiceGrpc.newBlockingV2Stub(channel).withDeadlineAfter(duration, timeUnit);
            RoomUserSession getBanStatusReq = (RoomUserSession) requestParser.parseRequest(data);
            // Build and cache the method descriptor on first use.
            MethodDescriptor method = ScreenManagerServiceGrpc.getBanStatusMethod;
            // The first read skips the lock once the descriptor exists. The second read inside the
            // lock stops two racing threads from both building and storing one.
            if (method == null) {
                synchronized (ScreenManagerServiceGrpc.class) {
                    method = ScreenManagerServiceGrpc.getBanStatusMethod;
                    if (method == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        // generateFullMethodName joins the two parts with a slash, giving
                        // "proto.screen_manager.ScreenManagerService/GetBanStatus".
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.screen_manager.ScreenManagerService", "GetBanStatus"));
                        builder.setSampledToLocalTracing(true);
                        RoomUserSession defaultRequest = RoomUserSession.getDefaultInstance();
                        // ProtoLiteUtils uses the default instance's parser to read and write
                        // messages of that type.
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        UserStatusRsp defaultResponse = UserStatusRsp.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        method = builder.build();
                        ScreenManagerServiceGrpc.getBanStatusMethod = method;
                    }
                }
            }
            // Passing the stub's channel and call options carries its deadline into the call. The
            // call blocks until the reply arrives, and it throws StatusRuntimeException on a
            // failure or an expired deadline.
            getBanStatusRsp = (UserStatusRsp) ClientCalls.blockingUnaryCall(getBanStatusStub.getChannel(), method, getBanStatusStub.getCallOptions(), getBanStatusReq);
        }
        // This reply is held as GeneratedMessageLite because it comes straight from the stub
        // method, not from a cast.
        GeneratedMessageLite getRecenterMsgRsp = null;
        if (methodName.equals("GetRecenterMsg")) {
            ScreenManagerServiceGrpc.ScreenManagerServiceBlockingV2Stub getRecenterMsgStub = (ScreenManagerServiceGrpc.ScreenManagerServiceBlockingV2Stub) ScreenManagerServiceGrpc.newBlockingV2Stub(channel).withDeadlineAfter(duration, timeUnit);
            RoomSessionRsp getRecenterMsgReq = (RoomSessionRsp) requestParser.parseRequest(data);
            // The stub's generated method supplies its own descriptor, so no caching is done in
            // this branch.
            getRecenterMsgRsp = getRecenterMsgStub.getRecenterMsg(getRecenterMsgReq);
        }
        BaseResponse5 banOptRsp = null;
        // Builds its descriptor the same way as GetBanStatus, but gets the default instances
        // through defaultInstance().
        if (methodName.equals("BanOpt")) {
            ScreenManagerServiceGrpc.ScreenManagerServiceBlockingV2Stub banOptStub = (ScreenManagerServiceGrpc.ScreenManagerServiceBlockingV2Stub) ScreenManagerServiceGrpc.newBlockingV2Stub(channel).withDeadlineAfter(duration, timeUnit);
            RoomBanInfo banOptReq = (RoomBanInfo) requestParser.parseRequest(data);
            // Build and cache the method descriptor on first use.
            MethodDescriptor method = ScreenManagerServiceGrpc.banOptMethod;
            if (method == null) {
                synchronized (ScreenManagerServiceGrpc.class) {
                    method = ScreenManagerServiceGrpc.banOptMethod;
                    if (method == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.screen_manager.ScreenManagerService", "BanOpt"));
                        builder.setSampledToLocalTracing(true);
                        RoomBanInfo defaultRequest = RoomBanInfo.defaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        BaseResponse5 defaultResponse = BaseResponse5.defaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        method = builder.build();
                        ScreenManagerServiceGrpc.banOptMethod = method;
                    }
                }
            }
            banOptRsp = (BaseResponse5) ClientCalls.blockingUnaryCall(banOptStub.getChannel(), method, banOptStub.getCallOptions(), banOptReq);
        }
        HeadOnlyResponse3 clearAllRsp = null;
        // Follows the same steps as GetBanStatus, with RoomSessionInfo5 as the request and
        // HeadOnlyResponse3 as the reply.
        if (methodName.equals("ClearAll")) {
            ScreenManagerServiceGrpc.ScreenManagerServiceBlockingV2Stub clearAllStub = (ScreenManagerServiceGrpc.ScreenManagerServiceBlockingV2Stub) ScreenManagerServiceGrpc.newBlockingV2Stub(channel).withDeadlineAfter(duration, timeUnit);
            RoomSessionInfo5 clearAllReq = (RoomSessionInfo5) requestParser.parseRequest(data);
            // Build and cache the method descriptor on first use.
            MethodDescriptor method = ScreenManagerServiceGrpc.clearAllMethod;
            if (method == null) {
                synchronized (ScreenManagerServiceGrpc.class) {
                    method = ScreenManagerServiceGrpc.clearAllMethod;
                    if (method == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.screen_manager.ScreenManagerService", "ClearAll"));
                        builder.setSampledToLocalTracing(true);
                        RoomSessionInfo5 defaultRequest = RoomSessionInfo5.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        HeadOnlyResponse3 defaultResponse = HeadOnlyResponse3.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        method = builder.build();
                        ScreenManagerServiceGrpc.clearAllMethod = method;
                    }
                }
            }
            clearAllRsp = (HeadOnlyResponse3) ClientCalls.blockingUnaryCall(clearAllStub.getChannel(), method, clearAllStub.getCallOptions(), clearAllReq);
        }

        // Only one reply can be non-null, so the chain picks the reply of whichever branch ran, or
        // null if none did.
        return responseParser.parseResponse(
            getBanStatusRsp != null ? getBanStatusRsp :
            getRecenterMsgRsp != null ? getRecenterMsgRsp :
            banOptRsp != null ? banOptRsp :
            clearAllRsp != null ? clearAllRsp : null
        );
    }
}
