/*
 * Sends one unary gRPC request to the gift service and hands the reply to a caller-supplied
 * parser. The method string picks one of seven branches. Each branch builds a deadline-bound stub
 * on the shared channel, turns the parameter map into a typed request through the RequestParser,
 * takes or builds the matching MethodDescriptor cached on GiftSvrGrpc, and blocks until the reply
 * arrives. Those descriptor fields are static, so every instance and thread shares them, which is
 * why each one is built under a lock on that class. At most one reply variable ends up set, and
 * that one is passed to the ResponseParser.
 */
package com.lanvalix.cake.call;

import app.proto.EmptyRequest;
import app.proto.GiftSvrGrpc;
import app.proto.LiveRoomInfo;
import app.proto.LiveTabRequest;
import app.proto.SceneMessage;
import app.proto.SceneRequest;
import app.proto.UidRequest;

import com.google.protobuf.GeneratedMessageLite;
import com.synomex.protobuf.FreeGiftProgressResponse;
import com.synomex.protobuf.FreeGiftResponse;
import com.synomex.protobuf.GiftConfigResponse;
import com.synomex.protobuf.GiftInfoResponse;
import com.synomex.protobuf.GiftWallResponse;
import com.synomex.protobuf.RecommendListResponse;
import com.synomex.protobuf.ResponseWrapper;
import com.synomex.protobuf.RoomSessionWrapper;

import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.stub.ClientCalls;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import api.ApiService;
import parser.RequestParser;
import parser.ResponseParser;
import io.grpc.protobuf.lite.ProtoLiteUtils;

public class Cake_Call_GiftPanelApiService implements ApiService {

    /**
     * Every call this instance makes goes over this channel. The stubs built from it are per-call
     * wrappers, and this class never shuts the channel down.
     */
    private Channel channel;
    /**
     * Together with timeUnit, this sets a fresh deadline for each call, counted from when that
     * call's stub is built. For example, 5 and SECONDS give each RPC five seconds.
     */
    private int duration;
    private TimeUnit timeUnit;

    public Cake_Call_GiftPanelApiService(Channel channel, int duration, TimeUnit timeUnit) {
        this.channel = channel;
        this.duration = duration;
        this.timeUnit = timeUnit;
    }

    /**
     * Only an exact, case-sensitive match on method runs an RPC. An unknown name runs none, and
     * the parser then gets null. A null method throws NullPointerException at the first
     * comparison. param goes to the RequestParser untouched, so its keys must be the ones that
     * parser expects. The calling thread blocks until a reply, an error or the deadline.
     */
    @Override
    public <T> T call(ResponseParser<T, GeneratedMessageLite> resp, RequestParser<?> req, String method, Map param) {
        // Each branch fills only its own variable and the others stay null, which the final
        // selection relies on.
        FreeGiftResponse userFreeGiftResponse = null;
        if (method.equals("QueryUserFreeGift")) {
            // The stub is built per call because withDeadlineAfter fixes an absolute deadline at
            // this moment, and a stub kept across calls would carry a deadline that has already
            // passed. Only its channel and call options are used below.
            GiftSvrGrpc.GiftSvrStub stub = GiftSvrGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            // The parser must yield a UidRequest here. Any other message type fails this cast with
            // ClassCastException before anything is sent.
            UidRequest request = (UidRequest) req.parseRequest(param);
            // method descriptor is created lazily once and cached on the stub class
            MethodDescriptor descriptor = GiftSvrGrpc.queryUserFreeGiftMethod;
            // On the common path the descriptor already exists, and no lock is taken.
            if (descriptor == null) {
                synchronized (GiftSvrGrpc.class) {
                    // The field is read again under the lock, since another thread may have stored
                    // a descriptor between the first check and acquiring the lock.
                    descriptor = GiftSvrGrpc.queryUserFreeGiftMethod;
                    if (descriptor == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        // This produces proto.gift_svr.GiftSvr/QueryUserFreeGift, which must match
                        // the server's definition exactly, or the server answers UNIMPLEMENTED.
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.gift_svr.GiftSvr", "QueryUserFreeGift"));
                        builder.setSampledToLocalTracing(true);
                        UidRequest defaultRequest = UidRequest.getDefaultInstance();
                        // Lite marshallers decode with the default instance's parser. The response
                        // marshaller therefore fixes the class that the cast after the call
                        // expects.
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        FreeGiftResponse defaultResponse = FreeGiftResponse.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        descriptor = builder.build();
                        // Later calls from any instance of this class reuse this descriptor
                        // instead of building a new one.
                        GiftSvrGrpc.queryUserFreeGiftMethod = descriptor;
                    }
                }
            }
            // This blocks until the server answers. A non-OK status, including the deadline
            // passing, surfaces as a StatusRuntimeException, and no parser runs.
            userFreeGiftResponse = (FreeGiftResponse) ClientCalls.blockingUnaryCall(stub.getChannel(), descriptor, stub.getCallOptions(), request);
        }

        GiftConfigResponse giftTabResponse = null;
        // Same pattern as above: sends a LiveTabRequest to GetGiftTab and decodes a
        // GiftConfigResponse.
        if (method.equals("GetGiftTab")) {
            GiftSvrGrpc.GiftSvrStub stub = GiftSvrGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            LiveTabRequest request = (LiveTabRequest) req.parseRequest(param);
            MethodDescriptor descriptor = GiftSvrGrpc.getGiftTabMethod;
            if (descriptor == null) {
                synchronized (GiftSvrGrpc.class) {
                    descriptor = GiftSvrGrpc.getGiftTabMethod;
                    if (descriptor == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.gift_svr.GiftSvr", "GetGiftTab"));
                        builder.setSampledToLocalTracing(true);
                        LiveTabRequest defaultRequest = LiveTabRequest.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        GiftConfigResponse defaultResponse = GiftConfigResponse.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        descriptor = builder.build();
                        GiftSvrGrpc.getGiftTabMethod = descriptor;
                    }
                }
            }
            giftTabResponse = (GiftConfigResponse) ClientCalls.blockingUnaryCall(stub.getChannel(), descriptor, stub.getCallOptions(), request);
        }

        GiftInfoResponse quickGiftResponse = null;
        // This branch sends an EmptyRequest, yet the RequestParser is still called with param, so
        // it must return that type even when the map carries nothing.
        if (method.equals("GetQuickGift")) {
            GiftSvrGrpc.GiftSvrStub stub = GiftSvrGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            EmptyRequest request = (EmptyRequest) req.parseRequest(param);
            MethodDescriptor descriptor = GiftSvrGrpc.getQuickGiftMethod;
            if (descriptor == null) {
                synchronized (GiftSvrGrpc.class) {
                    descriptor = GiftSvrGrpc.getQuickGiftMethod;
                    if (descriptor == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.gift_svr.GiftSvr", "GetQuickGift"));
                        builder.setSampledToLocalTracing(true);
                        EmptyRequest defaultRequest = EmptyRequest.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        GiftInfoResponse defaultResponse = GiftInfoResponse.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        descriptor = builder.build();
                        GiftSvrGrpc.getQuickGiftMethod = descriptor;
                    }
                }
            }
            quickGiftResponse = (GiftInfoResponse) ClientCalls.blockingUnaryCall(stub.getChannel(), descriptor, stub.getCallOptions(), request);
        }

        FreeGiftProgressResponse roomFreeGiftResponse = null;
        // QueryRoomFreeGift takes a RoomSessionWrapper and answers with a
        // FreeGiftProgressResponse.
        if (method.equals("QueryRoomFreeGift")) {
            GiftSvrGrpc.GiftSvrStub stub = GiftSvrGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            RoomSessionWrapper request = (RoomSessionWrapper) req.parseRequest(param);
            MethodDescriptor descriptor = GiftSvrGrpc.queryRoomFreeGiftMethod;
            if (descriptor == null) {
                synchronized (GiftSvrGrpc.class) {
                    descriptor = GiftSvrGrpc.queryRoomFreeGiftMethod;
                    if (descriptor == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.gift_svr.GiftSvr", "QueryRoomFreeGift"));
                        builder.setSampledToLocalTracing(true);
                        RoomSessionWrapper defaultRequest = RoomSessionWrapper.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        FreeGiftProgressResponse defaultResponse = FreeGiftProgressResponse.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        descriptor = builder.build();
                        GiftSvrGrpc.queryRoomFreeGiftMethod = descriptor;
                    }
                }
            }
            roomFreeGiftResponse = (FreeGiftProgressResponse) ClientCalls.blockingUnaryCall(stub.getChannel(), descriptor, stub.getCallOptions(), request);
        }

        RecommendListResponse popUpResponse = null;
        // FreeGiftPopUp sends a SceneRequest, and the reply is decoded as a RecommendListResponse
        // through its defaultInstance() accessor.
        if (method.equals("FreeGiftPopUp")) {
            GiftSvrGrpc.GiftSvrStub stub = GiftSvrGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            SceneRequest request = (SceneRequest) req.parseRequest(param);
            MethodDescriptor descriptor = GiftSvrGrpc.freeGiftPopUpMethod;
            if (descriptor == null) {
                synchronized (GiftSvrGrpc.class) {
                    descriptor = GiftSvrGrpc.freeGiftPopUpMethod;
                    if (descriptor == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.gift_svr.GiftSvr", "FreeGiftPopUp"));
                        builder.setSampledToLocalTracing(true);
                        SceneRequest defaultRequest = SceneRequest.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        RecommendListResponse defaultResponse = RecommendListResponse.defaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        descriptor = builder.build();
                        GiftSvrGrpc.freeGiftPopUpMethod = descriptor;
                    }
                }
            }
            popUpResponse = (RecommendListResponse) ClientCalls.blockingUnaryCall(stub.getChannel(), descriptor, stub.getCallOptions(), request);
        }

        ResponseWrapper receiveResponse = null;
        // ReceiveFreeGift sends a SceneMessage and gets a ResponseWrapper back.
        if (method.equals("ReceiveFreeGift")) {
            GiftSvrGrpc.GiftSvrStub stub = GiftSvrGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            SceneMessage request = (SceneMessage) req.parseRequest(param);
            MethodDescriptor descriptor = GiftSvrGrpc.receiveFreeGiftMethod;
            if (descriptor == null) {
                synchronized (GiftSvrGrpc.class) {
                    descriptor = GiftSvrGrpc.receiveFreeGiftMethod;
                    if (descriptor == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.gift_svr.GiftSvr", "ReceiveFreeGift"));
                        builder.setSampledToLocalTracing(true);
                        SceneMessage defaultRequest = SceneMessage.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        ResponseWrapper defaultResponse = ResponseWrapper.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        descriptor = builder.build();
                        GiftSvrGrpc.receiveFreeGiftMethod = descriptor;
                    }
                }
            }
            receiveResponse = (ResponseWrapper) ClientCalls.blockingUnaryCall(stub.getChannel(), descriptor, stub.getCallOptions(), request);
        }

        GiftWallResponse giftWallResponse = null;
        // The key compared here starts with a lowercase g, while the descriptor's wire name is
        // GetGiftWall. Callers must pass getGiftWall to reach this branch.
        if (method.equals("getGiftWall")) {
            GiftSvrGrpc.GiftSvrStub stub = GiftSvrGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            LiveRoomInfo request = (LiveRoomInfo) req.parseRequest(param);
            MethodDescriptor descriptor = GiftSvrGrpc.getGiftWallMethod;
            if (descriptor == null) {
                synchronized (GiftSvrGrpc.class) {
                    descriptor = GiftSvrGrpc.getGiftWallMethod;
                    if (descriptor == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.gift_svr.GiftSvr", "GetGiftWall"));
                        builder.setSampledToLocalTracing(true);
                        LiveRoomInfo defaultRequest = LiveRoomInfo.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        GiftWallResponse defaultResponse = GiftWallResponse.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        descriptor = builder.build();
                        GiftSvrGrpc.getGiftWallMethod = descriptor;
                    }
                }
            }
            giftWallResponse = (GiftWallResponse) ClientCalls.blockingUnaryCall(stub.getChannel(), descriptor, stub.getCallOptions(), request);
        }

        // Picks the first non-null reply in branch order. Since only one branch can run, that is
        // the reply of the branch that ran. When no name matched, every variable is null and
        // parseResponse receives null, so a PassThroughResponseParser would return null.
        return resp.parseResponse(userFreeGiftResponse != null ? userFreeGiftResponse : giftTabResponse != null ? giftTabResponse : quickGiftResponse != null ? quickGiftResponse : roomFreeGiftResponse != null ? roomFreeGiftResponse : popUpResponse != null ? popUpResponse : receiveResponse != null ? receiveResponse : giftWallResponse);
    }
}
