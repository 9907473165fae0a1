/*
 * Routes a method name to one unary gRPC call on the SvrConfig.VideoSvrConfig service and hands
 * the reply to a caller-supplied parser. The constructor stores a channel and a deadline length,
 * and call() reads them on every invocation. call() compares the name against seven literals,
 * builds the request through reqParser, reuses or lazily creates the MethodDescriptor stored in a
 * static field on VideoSvrConfigGrpc, and makes a blocking call. It then passes whichever reply
 * variable was filled to parser.parseResponse. An unknown name makes no network call, and the
 * parser receives null.
 */
package com.lanvalix.cake.call;

import app.proto.BannerSceneRequest;
import app.proto.TypeRequest;
import app.proto.SceneInfo;
import app.proto.SceneEvent;
import app.proto.LiveBanner;
import app.proto.GetLaunchPopUpRequest;
import app.proto.EmptyResponse;
import app.proto.UploadTask;
import app.proto.JsonMapMessage;
import app.proto.LocalePathsRequest;
import app.proto.VideoSvrConfigGrpc;

import com.google.protobuf.GeneratedMessageLite;
import com.synomex.protobuf.BannersResponse;
import com.synomex.protobuf.JsonRsp;
import com.synomex.protobuf.PopUpResponse;

import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.stub.ClientCalls;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import api.ApiService;
import parser.RequestParser;
import parser.ResponseParser;

import io.grpc.protobuf.lite.ProtoLiteUtils;

public class Cake_Call_ApiVideoSvrConfigService implements ApiService {
    /**
     * Channel that every stub in call() is built on; it is set once in the constructor and is
     * never closed or replaced by this class.
     */
    private Channel channel;
    /**
     * Deadline length, read with timeUnit each time a stub is created; for example, 30 with
     * TimeUnit.SECONDS gives every call its own 30-second budget, measured from the moment its
     * stub is made.
     */
    private int duration;
    private TimeUnit timeUnit;

    /**
     * Values are stored as given, without checks; a duration of 0 or below yields a deadline that
     * has already passed, so each call would end with a DEADLINE_EXCEEDED status.
     */
    public Cake_Call_ApiVideoSvrConfigService(Channel channel, int duration, TimeUnit timeUnit) {
        this.channel = channel;
        this.duration = duration;
        this.timeUnit = timeUnit;
    }

    /**
     * Dispatch uses the exact, case-sensitive method name, and a null name throws
     * NullPointerException at the first equals. The blocks are separate ifs rather than else-ifs,
     * but the seven names all differ, so at most one block runs and at most one reply variable is
     * non-null when the final ternary chain picks one.
     */
    @Override
    public <T> T call(ResponseParser<T, GeneratedMessageLite> parser, RequestParser<?> reqParser, String method, Map options) {
        
        // Each reply variable starts null and stays null unless its block runs; the return
        // statement relies on this to tell which RPC was made.
        LiveBanner getHomeFloatingRsp = null;
        if (method.equals("GetHomeFloating")) {
            // A fresh stub per call matters because withDeadlineAfter fixes the deadline relative
            // to now, and a reused older stub would carry a partly or wholly spent deadline. The
            // stub serves only to supply its channel and call options to ClientCalls below.
            VideoSvrConfigGrpc.VideoSvrConfigStub stub = VideoSvrConfigGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            // For this name, reqParser must return a SceneEvent; any other type throws
            // ClassCastException before anything is sent.
            SceneEvent getHomeFloatingReq = (SceneEvent) reqParser.parseRequest(options);
            // The method descriptor is built lazily once and cached on the gRPC class.
            MethodDescriptor getHomeFloatingMethod = VideoSvrConfigGrpc.getHomeFloatingMethod;
            // The unlocked read lets the common path skip synchronization once the descriptor
            // exists; the repeat read inside the lock makes a thread that lost the race reuse the
            // stored descriptor instead of building a second one.
            if (getHomeFloatingMethod == null) {
                synchronized (VideoSvrConfigGrpc.class) {
                    getHomeFloatingMethod = VideoSvrConfigGrpc.getHomeFloatingMethod;
                    if (getHomeFloatingMethod == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        // generateFullMethodName joins service and method with a slash, giving
                        // SvrConfig.VideoSvrConfig/GetHomeFloating, which is the path sent to the
                        // server.
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("SvrConfig.VideoSvrConfig", "GetHomeFloating"));
                        builder.setSampledToLocalTracing(true);
                        SceneEvent defaultRequest = SceneEvent.getDefaultInstance();
                        // ProtoLiteUtils marshallers use the given default instance to decide
                        // which message type to parse, so a different default instance would
                        // decode the bytes as the wrong type.
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        LiveBanner defaultResponse = LiveBanner.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        getHomeFloatingMethod = builder.build();
                        // Storing the descriptor in the shared static field lets every later call,
                        // from any instance, skip the builder.
                        VideoSvrConfigGrpc.getHomeFloatingMethod = getHomeFloatingMethod;
                    }
                }
            }
            // Blocks the calling thread until the reply arrives or the deadline passes; a non-OK
            // status is thrown as StatusRuntimeException, so parseResponse below is not reached on
            // failure.
            getHomeFloatingRsp = (LiveBanner) ClientCalls.blockingUnaryCall(stub.getChannel(), getHomeFloatingMethod, stub.getCallOptions(), getHomeFloatingReq);
        }
        BannersResponse getBannerRsp = null;
        if (method.equals("GetBanner")) {
            VideoSvrConfigGrpc.VideoSvrConfigStub stub = VideoSvrConfigGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            BannerSceneRequest getBannerReq = (BannerSceneRequest) reqParser.parseRequest(options);
            MethodDescriptor getBannerMethod = VideoSvrConfigGrpc.getBannerMethod;
            if (getBannerMethod == null) {
                synchronized (VideoSvrConfigGrpc.class) {
                    getBannerMethod = VideoSvrConfigGrpc.getBannerMethod;
                    if (getBannerMethod == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("SvrConfig.VideoSvrConfig", "GetBanner"));
                        builder.setSampledToLocalTracing(true);
                        BannerSceneRequest defaultRequest = BannerSceneRequest.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        BannersResponse defaultResponse = BannersResponse.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        getBannerMethod = builder.build();
                        VideoSvrConfigGrpc.getBannerMethod = getBannerMethod;
                    }
                }
            }
            // The cast on the reply matches the BannersResponse marshaller set on the descriptor
            // above; changing one without the other throws ClassCastException here.
            getBannerRsp = (BannersResponse) ClientCalls.blockingUnaryCall(stub.getChannel(), getBannerMethod, stub.getCallOptions(), getBannerReq);
        }
        JsonRsp getBeautyConfigRsp = null;
        if (method.equals("GetBeautyConfig")) {
            VideoSvrConfigGrpc.VideoSvrConfigStub stub = VideoSvrConfigGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            TypeRequest getBeautyConfigReq = (TypeRequest) reqParser.parseRequest(options);
            MethodDescriptor getBeautyConfigMethod = VideoSvrConfigGrpc.getBeautyConfigMethod;
            if (getBeautyConfigMethod == null) {
                synchronized (VideoSvrConfigGrpc.class) {
                    getBeautyConfigMethod = VideoSvrConfigGrpc.getBeautyConfigMethod;
                    if (getBeautyConfigMethod == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("SvrConfig.VideoSvrConfig", "GetBeautyConfig"));
                        builder.setSampledToLocalTracing(true);
                        TypeRequest defaultRequest = TypeRequest.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        JsonRsp defaultResponse = JsonRsp.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        getBeautyConfigMethod = builder.build();
                        VideoSvrConfigGrpc.getBeautyConfigMethod = getBeautyConfigMethod;
                    }
                }
            }
            getBeautyConfigRsp = (JsonRsp) ClientCalls.blockingUnaryCall(stub.getChannel(), getBeautyConfigMethod, stub.getCallOptions(), getBeautyConfigReq);
        }
        PopUpResponse getCoinsTaskPopUpRsp = null;
        if (method.equals("GetCoinsTaskPopUp")) {
            VideoSvrConfigGrpc.VideoSvrConfigStub stub = VideoSvrConfigGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            // Must be a SceneInfo. The reply type here is PopUpResponse, which differs from
            // GetLaunchPopUp's PopUpResponse.
            SceneInfo getCoinsTaskPopUpReq = (SceneInfo) reqParser.parseRequest(options);
            MethodDescriptor getCoinsTaskPopUpMethod = VideoSvrConfigGrpc.getCoinsTaskPopUpMethod;
            if (getCoinsTaskPopUpMethod == null) {
                synchronized (VideoSvrConfigGrpc.class) {
                    getCoinsTaskPopUpMethod = VideoSvrConfigGrpc.getCoinsTaskPopUpMethod;
                    if (getCoinsTaskPopUpMethod == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("SvrConfig.VideoSvrConfig", "GetCoinsTaskPopUp"));
                        builder.setSampledToLocalTracing(true);
                        SceneInfo defaultRequest = SceneInfo.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        PopUpResponse defaultResponse = PopUpResponse.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        getCoinsTaskPopUpMethod = builder.build();
                        VideoSvrConfigGrpc.getCoinsTaskPopUpMethod = getCoinsTaskPopUpMethod;
                    }
                }
            }
            // GetCoinsTaskPopUp and GetLaunchPopUp both decode into PopUpResponse, so the reply
            // type alone cannot tell them apart; only the caller's method name distinguishes them.
            getCoinsTaskPopUpRsp = (PopUpResponse) ClientCalls.blockingUnaryCall(stub.getChannel(), getCoinsTaskPopUpMethod, stub.getCallOptions(), getCoinsTaskPopUpReq);
        }
        JsonMapMessage getSvrConfigRsp = null;
        if (method.equals("GetSvrConfig")) {
            VideoSvrConfigGrpc.VideoSvrConfigStub stub = VideoSvrConfigGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            LocalePathsRequest getSvrConfigReq = (LocalePathsRequest) reqParser.parseRequest(options);
            MethodDescriptor getSvrConfigMethod = VideoSvrConfigGrpc.getSvrConfigMethod;
            if (getSvrConfigMethod == null) {
                synchronized (VideoSvrConfigGrpc.class) {
                    getSvrConfigMethod = VideoSvrConfigGrpc.getSvrConfigMethod;
                    if (getSvrConfigMethod == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("SvrConfig.VideoSvrConfig", "GetSvrConfig"));
                        builder.setSampledToLocalTracing(true);
                        LocalePathsRequest defaultRequest = LocalePathsRequest.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        JsonMapMessage defaultResponse = JsonMapMessage.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        getSvrConfigMethod = builder.build();
                        VideoSvrConfigGrpc.getSvrConfigMethod = getSvrConfigMethod;
                    }
                }
            }
            // Each RPC name has its own static descriptor field, so GetSvrConfig builds its
            // descriptor once, independently of the other six.
            getSvrConfigRsp = (JsonMapMessage) ClientCalls.blockingUnaryCall(stub.getChannel(), getSvrConfigMethod, stub.getCallOptions(), getSvrConfigReq);
        }
        PopUpResponse getLaunchPopUpRsp = null;
        if (method.equals("GetLaunchPopUp")) {
            VideoSvrConfigGrpc.VideoSvrConfigStub stub = VideoSvrConfigGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            // Must be a GetLaunchPopUpRequest. The reply is a PopUpResponse, not the PopUpResponse used by
            // GetCoinsTaskPopUp.
            GetLaunchPopUpRequest getLaunchPopUpReq = (GetLaunchPopUpRequest) reqParser.parseRequest(options);
            MethodDescriptor getLaunchPopUpMethod = VideoSvrConfigGrpc.getLaunchPopUpMethod;
            if (getLaunchPopUpMethod == null) {
                synchronized (VideoSvrConfigGrpc.class) {
                    getLaunchPopUpMethod = VideoSvrConfigGrpc.getLaunchPopUpMethod;
                    if (getLaunchPopUpMethod == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("SvrConfig.VideoSvrConfig", "GetLaunchPopUp"));
                        builder.setSampledToLocalTracing(true);
                        GetLaunchPopUpRequest defaultRequest = GetLaunchPopUpRequest.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        PopUpResponse defaultResponse = PopUpResponse.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        getLaunchPopUpMethod = builder.build();
                        VideoSvrConfigGrpc.getLaunchPopUpMethod = getLaunchPopUpMethod;
                    }
                }
            }
            getLaunchPopUpRsp = (PopUpResponse) ClientCalls.blockingUnaryCall(stub.getChannel(), getLaunchPopUpMethod, stub.getCallOptions(), getLaunchPopUpReq);
        }
        EmptyResponse reportLogFileStateRsp = null;
        if (method.equals("ReportLogFileState")) {
            VideoSvrConfigGrpc.VideoSvrConfigStub stub = VideoSvrConfigGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            UploadTask reportLogFileStateReq = (UploadTask) reqParser.parseRequest(options);
            MethodDescriptor reportLogFileStateMethod = VideoSvrConfigGrpc.reportLogFileStateMethod;
            if (reportLogFileStateMethod == null) {
                synchronized (VideoSvrConfigGrpc.class) {
                    reportLogFileStateMethod = VideoSvrConfigGrpc.reportLogFileStateMethod;
                    if (reportLogFileStateMethod == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("SvrConfig.VideoSvrConfig", "ReportLogFileState"));
                        builder.setSampledToLocalTracing(true);
                        UploadTask defaultRequest = UploadTask.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        EmptyResponse defaultResponse = EmptyResponse.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        reportLogFileStateMethod = builder.build();
                        VideoSvrConfigGrpc.reportLogFileStateMethod = reportLogFileStateMethod;
                    }
                }
            }
            // ReportLogFileState sends an UploadTask, and its EmptyResponse reply goes to
            // parseResponse like any other reply.
            reportLogFileStateRsp = (EmptyResponse) ClientCalls.blockingUnaryCall(stub.getChannel(), reportLogFileStateMethod, stub.getCallOptions(), reportLogFileStateReq);
        }


        // Picks the first non-null reply in the listed order. Because only one block runs, there
        // is at most one candidate, and the order would matter only if several blocks could run.
        // When no name matched, every variable is null and the parser is handed null.
        return parser.parseResponse(null
                            != getHomeFloatingRsp ? getHomeFloatingRsp
                            : null != getBannerRsp ? getBannerRsp
                            : null != getBeautyConfigRsp ? getBeautyConfigRsp
                            : null != getCoinsTaskPopUpRsp ? getCoinsTaskPopUpRsp
                            : null != getSvrConfigRsp ? getSvrConfigRsp
                            : null != getLaunchPopUpRsp ? getLaunchPopUpRsp
                            : null != reportLogFileStateRsp ? reportLogFileStateRsp
                            : null
        );
    }
}
