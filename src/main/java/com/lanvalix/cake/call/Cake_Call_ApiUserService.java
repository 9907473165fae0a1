/*
 * Sends one named user-service request over a gRPC channel and hands the decoded reply to a
 * caller-supplied parser. The single call method compares the method name against a fixed set of
 * strings. The matching branch asks the request parser to turn the parameter map into that
 * method's protobuf message, sends it under a deadline built from the stored duration and time
 * unit, and keeps the reply for the response parser. Most branches build their method descriptor
 * on first use and store it in a static field of UserServiceGrpc under a lock on that class, so
 * later calls from any instance reuse it. The rest go through named stub methods or descriptor
 * constants held on message classes. The channel, duration and time unit are fixed at construction
 * and shared by every call on the instance.
 */
package com.lanvalix.cake.call;

import app.proto.UserServiceGrpc;
import app.proto.ContentEvent;
import app.proto.AdEventReportReq;
import app.proto.MultiKeyRequest;
import app.proto.GetUserBalanceRequest;
import app.proto.QueryUidRequest;
import app.proto.GetUserUnionInfoRequest;
import app.proto.SendVerifyCodeRequest;
import app.proto.GetVipInfoRequest;
import app.proto.PointClaimNotifyRequest;
import app.proto.PointClaimNotifyReportRequest;
import app.proto.QueryIsDeviceBindUidRequest;
import app.proto.RefreshTokenRequest;
import app.proto.ContentMessage;
import app.proto.ContentReply;
import app.proto.PullUsersRequest;
import app.proto.DeviceTokenRequest;
import app.proto.EmptyMessage5;

import com.google.protobuf.GeneratedMessageLite;
import com.synomex.protobuf.HeadOnlyRsp;
import com.synomex.protobuf.AdEventReportRsp;
import com.synomex.protobuf.BindAccountRequest;
import com.synomex.protobuf.LoginResponse;
import com.synomex.protobuf.MultiValueResponse;
import com.synomex.protobuf.UserInfoResponse2;
import com.synomex.protobuf.StrategyParamsRequest;
import com.synomex.protobuf.StrategyInfo;
import com.synomex.protobuf.VerifyCodeTtlRsp;
import com.synomex.protobuf.VipInfoResponse;
import com.synomex.protobuf.LoginReq;
import com.synomex.protobuf.LoginRsp;
import com.synomex.protobuf.DeviceInfoRequest;
import com.synomex.protobuf.RoomActionResponse;
import com.synomex.protobuf.SimpleRsp;
import com.synomex.protobuf.BindStatusResponse;
import com.synomex.protobuf.RoomDeepLinkResponse;
import com.synomex.protobuf.RoomPhotoWallUpdate;
import com.synomex.protobuf.UserInfoExtResponse;
import com.synomex.protobuf.DeviceInfoRequest2;
import com.synomex.protobuf.VerifyAccountReq;
import com.synomex.protobuf.RefreshTokenResponse;
import com.synomex.protobuf.RoomInfoRsp2;
import com.synomex.protobuf.BaseResponse4;

import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.stub.ClientCalls;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import api.ApiService;
import parser.RequestParser;
import parser.ResponseParser;

import io.grpc.protobuf.lite.ProtoLiteUtils;

/**
 * Keeps no per-call state in fields, only the three constructor values, so one instance can serve
 * every listed method name.
 */
public class Cake_Call_ApiUserService implements ApiService {

    /**
     * The channel every branch sends on: the stubs wrap it, and the last two branches call on it
     * directly.
     */
    private Channel channel;
    /**
     * Deadline length in units of timeUnit, applied afresh to each call. With 5 and SECONDS, each
     * call must finish within five seconds of the moment its deadline is set.
     */
    private int duration;
    /**
     * The unit that gives duration its meaning; the two are always read together when a deadline
     * is built.
     */
    private TimeUnit timeUnit;

    /**
     * Stores the three values without checking them. Nothing is sent until call runs, so a bad
     * channel or deadline only shows up then.
     */
    public Cake_Call_ApiUserService(Channel channel, int duration, TimeUnit timeUnit) {
        this.channel = channel;
        this.duration = duration;
        this.timeUnit = timeUnit;
    }


    /**
     * Each branch is a plain if, not an else-if, so the name is compared against all 26 strings on
     * every call. The names are distinct, so at most one branch runs. A null methodName throws a
     * NullPointerException at the first comparison. If no name matches, response stays null and
     * the parser receives null. The request parser must return exactly the type the branch casts
     * to, or a ClassCastException is thrown before anything is sent. Errors from the call itself
     * propagate unchanged, since nothing here catches them.
     */
    @Override
    public <T> T call(ResponseParser<T, GeneratedMessageLite> parser, RequestParser<?>   requestParser, String methodName, Map params) {
        
        // The one variable shared by every branch. It stays null unless a branch assigns it and is
        // read once at the end.
        GeneratedMessageLite response = null;
		// GetConfig sends a MultiKeyRequest and decodes the reply as MultiValueResponse.
		if(methodName.equals("GetConfig")){
            // Each branch builds a fresh stub, so the deadline is measured from this moment and
            // not from construction. A stub kept in a field would hold one absolute deadline that
            // later calls would already have passed.
            UserServiceGrpc.UserServiceStub stub = UserServiceGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            // The request is parsed after the stub is created, so the time spent parsing already
            // counts against the deadline.
            MultiKeyRequest request = (MultiKeyRequest) requestParser.parseRequest(params);
            // Method descriptors are built lazily and cached on the service class
            MethodDescriptor method = UserServiceGrpc.getConfig;
            // The first read skips the lock entirely once the descriptor exists, which is every
            // call after the first.
            if (method == null) {
                synchronized (UserServiceGrpc.class) {
                    // Re-read under the lock: a second thread may have stored the descriptor
                    // between the first read and taking the lock. Without this, both threads would
                    // build one, and the later would overwrite the earlier.
                    method = UserServiceGrpc.getConfig;
                    if (method == null) {
                        // The two marshallers must name the message types the server uses for this
                        // method, because the response marshaller alone decides how the reply
                        // bytes are parsed.
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        // Produces "proto.user_svr.UserService/GetConfig", the path sent on the
                        // wire. A different spelling here reaches a different method, or an
                        // unknown one, on the server.
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.user_svr.UserService", "GetConfig"));
                        // Lets calls to this method be sampled into gRPC's local tracing store.
                        builder.setSampledToLocalTracing(true);
                        // The marshaller takes only the message type and parser from the default
                        // instance. The bytes sent come from the request object passed to the
                        // call.
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(MultiKeyRequest.getDefaultInstance()));
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(MultiValueResponse.defaultInstance()));
                        method = builder.build();
                        // The field is static on UserServiceGrpc, so every later GetConfig call,
                        // from this instance or any other, skips the build.
                        UserServiceGrpc.getConfig = method;
                    }
                }
            }
			// blockingUnaryCall holds the calling thread until the reply arrives or the deadline
			// passes. A failure, including an expired deadline, surfaces as a
			// StatusRuntimeException. The stub's channel and call options carry the deadline set
			// above.
			response = (MultiValueResponse) ClientCalls.blockingUnaryCall(stub.getChannel(), method, stub.getCallOptions(), request);
        }
        
		// GetUserInfoBat sends a PullUsersRequest and decodes a RoomInfoRsp2, using the same lazy
		// build as GetConfig.
		if(methodName.equals("GetUserInfoBat")){
            UserServiceGrpc.UserServiceStub stub = UserServiceGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            PullUsersRequest request = (PullUsersRequest) requestParser.parseRequest(params);
            // Each method name has its own static slot. Sharing a slot would send calls to the
            // wrong method with the wrong marshallers.
            MethodDescriptor method = UserServiceGrpc.getUserInfoBat;
            if (method == null) {
                synchronized (UserServiceGrpc.class) {
                    method = UserServiceGrpc.getUserInfoBat;
                    if (method == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.user_svr.UserService", "GetUserInfoBat"));
                        builder.setSampledToLocalTracing(true);
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(PullUsersRequest.getDefaultInstance()));
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(RoomInfoRsp2.getDefaultInstance()));
                        method = builder.build();
                        UserServiceGrpc.getUserInfoBat = method;
                    }
                }
            }
			// The cast holds because the reply object comes from the RoomInfoRsp2 marshaller
			// registered in this descriptor.
			response = (RoomInfoRsp2) ClientCalls.blockingUnaryCall(stub.getChannel(), method, stub.getCallOptions(), request);
        }
        
		// The request is QueryIsDeviceBindUidRequest, so the params may carry nothing for this call, but the
		// parser still has to produce that exact type.
		if(methodName.equals("QueryIsDeviceBindUid")){
            UserServiceGrpc.UserServiceStub stub = UserServiceGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            QueryIsDeviceBindUidRequest request = (QueryIsDeviceBindUidRequest) requestParser.parseRequest(params);
            MethodDescriptor method = UserServiceGrpc.queryIsDeviceBindUid;
            if (method == null) {
                synchronized (UserServiceGrpc.class) {
                    method = UserServiceGrpc.queryIsDeviceBindUid;
                    if (method == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.user_svr.UserService", "QueryIsDeviceBindUid"));
                        builder.setSampledToLocalTracing(true);
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(QueryIsDeviceBindUidRequest.getDefaultInstance()));
                        // The cast at the call below depends on this marshaller, since the
                        // returned object is whatever it produces.
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(BindStatusResponse.getDefaultInstance()));
                        method = builder.build();
                        UserServiceGrpc.queryIsDeviceBindUid = method;
                    }
                }
            }
			response = (BindStatusResponse) ClientCalls.blockingUnaryCall(stub.getChannel(), method, stub.getCallOptions(), request);
        }
        
		// GetVipInfo sends a GetVipInfoRequest and decodes a VipInfoResponse.
		if(methodName.equals("GetVipInfo")){
            UserServiceGrpc.UserServiceStub stub = UserServiceGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            GetVipInfoRequest request = (GetVipInfoRequest) requestParser.parseRequest(params);
            MethodDescriptor method = UserServiceGrpc.getVipInfo;
            if (method == null) {
                synchronized (UserServiceGrpc.class) {
                    method = UserServiceGrpc.getVipInfo;
                    if (method == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.user_svr.UserService", "GetVipInfo"));
                        builder.setSampledToLocalTracing(true);
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(GetVipInfoRequest.getDefaultInstance()));
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(VipInfoResponse.getDefaultInstance()));
                        method = builder.build();
                        UserServiceGrpc.getVipInfo = method;
                    }
                }
            }
			response = (VipInfoResponse) ClientCalls.blockingUnaryCall(stub.getChannel(), method, stub.getCallOptions(), request);
        }
        
		// BindAccount answers with a LoginResponse, so the response parser used with this name
		// must accept that type.
		if(methodName.equals("BindAccount")){
            UserServiceGrpc.UserServiceStub stub = UserServiceGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            BindAccountRequest request = (BindAccountRequest) requestParser.parseRequest(params);
            MethodDescriptor method = UserServiceGrpc.bindAccount;
            if (method == null) {
                synchronized (UserServiceGrpc.class) {
                    method = UserServiceGrpc.bindAccount;
                    if (method == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.user_svr.UserService", "BindAccount"));
                        builder.setSampledToLocalTracing(true);
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(BindAccountRequest.getDefaultInstance()));
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(LoginResponse.getDefaultInstance()));
                        method = builder.build();
                        UserServiceGrpc.bindAccount = method;
                    }
                }
            }
			response = (LoginResponse) ClientCalls.blockingUnaryCall(stub.getChannel(), method, stub.getCallOptions(), request);
        }
        
		// SetUserInfo sends a RoomPhotoWallUpdate and reads back a UserInfoExtResponse. The params
		// map must be one the request parser turns into that message type.
		if(methodName.equals("SetUserInfo")){
            UserServiceGrpc.UserServiceStub stub = UserServiceGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            RoomPhotoWallUpdate request = (RoomPhotoWallUpdate) requestParser.parseRequest(params);
            MethodDescriptor method = UserServiceGrpc.setUserInfo;
            if (method == null) {
                synchronized (UserServiceGrpc.class) {
                    method = UserServiceGrpc.setUserInfo;
                    if (method == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.user_svr.UserService", "SetUserInfo"));
                        builder.setSampledToLocalTracing(true);
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(RoomPhotoWallUpdate.getDefaultInstance()));
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(UserInfoExtResponse.getDefaultInstance()));
                        method = builder.build();
                        UserServiceGrpc.setUserInfo = method;
                    }
                }
            }
			response = (UserInfoExtResponse) ClientCalls.blockingUnaryCall(stub.getChannel(), method, stub.getCallOptions(), request);
        }
        
		// ReportClipboard sends a ContentReply and decodes a RoomDeepLinkResponse.
		if(methodName.equals("ReportClipboard")){
            UserServiceGrpc.UserServiceStub stub = UserServiceGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            ContentReply request = (ContentReply) requestParser.parseRequest(params);
            MethodDescriptor method = UserServiceGrpc.reportClipboard;
            if (method == null) {
                synchronized (UserServiceGrpc.class) {
                    method = UserServiceGrpc.reportClipboard;
                    if (method == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.user_svr.UserService", "ReportClipboard"));
                        builder.setSampledToLocalTracing(true);
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(ContentReply.getDefaultInstance()));
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(RoomDeepLinkResponse.getDefaultInstance()));
                        method = builder.build();
                        UserServiceGrpc.reportClipboard = method;
                    }
                }
            }
			response = (RoomDeepLinkResponse) ClientCalls.blockingUnaryCall(stub.getChannel(), method, stub.getCallOptions(), request);
        }
        
		// GetVerifyCode sends a SendVerifyCodeRequest and decodes a VerifyCodeTtlRsp.
		if(methodName.equals("GetVerifyCode")){
            UserServiceGrpc.UserServiceStub stub = UserServiceGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            SendVerifyCodeRequest request = (SendVerifyCodeRequest) requestParser.parseRequest(params);
            MethodDescriptor method = UserServiceGrpc.getVerifyCode;
            if (method == null) {
                synchronized (UserServiceGrpc.class) {
                    method = UserServiceGrpc.getVerifyCode;
                    if (method == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.user_svr.UserService", "GetVerifyCode"));
                        builder.setSampledToLocalTracing(true);
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(SendVerifyCodeRequest.getDefaultInstance()));
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(VerifyCodeTtlRsp.getDefaultInstance()));
                        method = builder.build();
                        UserServiceGrpc.getVerifyCode = method;
                    }
                }
            }
			response = (VerifyCodeTtlRsp) ClientCalls.blockingUnaryCall(stub.getChannel(), method, stub.getCallOptions(), request);
        }
        
		// UnBindAccount sends a VerifyAccountReq and decodes the reply as a RefreshTokenResponse.
		if(methodName.equals("UnBindAccount")){
            UserServiceGrpc.UserServiceStub stub = UserServiceGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            VerifyAccountReq request = (VerifyAccountReq) requestParser.parseRequest(params);
            MethodDescriptor method = UserServiceGrpc.unBindAccount;
            if (method == null) {
                synchronized (UserServiceGrpc.class) {
                    method = UserServiceGrpc.unBindAccount;
                    if (method == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.user_svr.UserService", "UnBindAccount"));
                        builder.setSampledToLocalTracing(true);
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(VerifyAccountReq.getDefaultInstance()));
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(RefreshTokenResponse.getDefaultInstance()));
                        method = builder.build();
                        UserServiceGrpc.unBindAccount = method;
                    }
                }
            }
			response = (RefreshTokenResponse) ClientCalls.blockingUnaryCall(stub.getChannel(), method, stub.getCallOptions(), request);
        }
        
		// UserReport sends a DeviceTokenRequest and decodes a BaseResponse4.
		if(methodName.equals("UserReport")){
            UserServiceGrpc.UserServiceStub stub = UserServiceGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            DeviceTokenRequest request = (DeviceTokenRequest) requestParser.parseRequest(params);
            MethodDescriptor method = UserServiceGrpc.userReport;
            if (method == null) {
                synchronized (UserServiceGrpc.class) {
                    method = UserServiceGrpc.userReport;
                    if (method == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.user_svr.UserService", "UserReport"));
                        builder.setSampledToLocalTracing(true);
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(DeviceTokenRequest.getDefaultInstance()));
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(BaseResponse4.getDefaultInstance()));
                        method = builder.build();
                        UserServiceGrpc.userReport = method;
                    }
                }
            }
			response = (BaseResponse4) ClientCalls.blockingUnaryCall(stub.getChannel(), method, stub.getCallOptions(), request);
        }
        
		// PointClaimNotifyReport sends a PointClaimNotifyReportRequest and decodes a
		// RoomActionResponse. Its static slot is separate from the one PointClaimNotify uses
		// further down.
		if(methodName.equals("PointClaimNotifyReport")){
            UserServiceGrpc.UserServiceStub stub = UserServiceGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            PointClaimNotifyReportRequest request = (PointClaimNotifyReportRequest) requestParser.parseRequest(params);
            MethodDescriptor method = UserServiceGrpc.pointClaimNotifyReport;
            if (method == null) {
                synchronized (UserServiceGrpc.class) {
                    method = UserServiceGrpc.pointClaimNotifyReport;
                    if (method == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.user_svr.UserService", "PointClaimNotifyReport"));
                        builder.setSampledToLocalTracing(true);
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(PointClaimNotifyReportRequest.getDefaultInstance()));
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(RoomActionResponse.getDefaultInstance()));
                        method = builder.build();
                        UserServiceGrpc.pointClaimNotifyReport = method;
                    }
                }
            }
			response = (RoomActionResponse) ClientCalls.blockingUnaryCall(stub.getChannel(), method, stub.getCallOptions(), request);
        }
        
		// GetUserStrategy sends a StrategyParamsRequest and decodes a StrategyInfo.
		if(methodName.equals("GetUserStrategy")){
            UserServiceGrpc.UserServiceStub stub = UserServiceGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            StrategyParamsRequest request = (StrategyParamsRequest) requestParser.parseRequest(params);
            MethodDescriptor method = UserServiceGrpc.getUserStrategy;
            if (method == null) {
                synchronized (UserServiceGrpc.class) {
                    method = UserServiceGrpc.getUserStrategy;
                    if (method == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.user_svr.UserService", "GetUserStrategy"));
                        builder.setSampledToLocalTracing(true);
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(StrategyParamsRequest.getDefaultInstance()));
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(StrategyInfo.getDefaultInstance()));
                        method = builder.build();
                        UserServiceGrpc.getUserStrategy = method;
                    }
                }
            }
			response = (StrategyInfo) ClientCalls.blockingUnaryCall(stub.getChannel(), method, stub.getCallOptions(), request);
        }
        
		// equals compares whole strings, so this matches only GetUserInfo and never
		// GetUserInfoBat. It sends a QueryUidRequest and decodes a UserInfoResponse2.
		if(methodName.equals("GetUserInfo")){
            UserServiceGrpc.UserServiceStub stub = UserServiceGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            QueryUidRequest request = (QueryUidRequest) requestParser.parseRequest(params);
            MethodDescriptor method = UserServiceGrpc.getUserInfo;
            if (method == null) {
                synchronized (UserServiceGrpc.class) {
                    method = UserServiceGrpc.getUserInfo;
                    if (method == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.user_svr.UserService", "GetUserInfo"));
                        builder.setSampledToLocalTracing(true);
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(QueryUidRequest.getDefaultInstance()));
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(UserInfoResponse2.getDefaultInstance()));
                        method = builder.build();
                        UserServiceGrpc.getUserInfo = method;
                    }
                }
            }
			response = (UserInfoResponse2) ClientCalls.blockingUnaryCall(stub.getChannel(), method, stub.getCallOptions(), request);
        }
        
		// AfReport sends a ContentEvent and decodes a HeadOnlyRsp.
		if(methodName.equals("AfReport")){
            UserServiceGrpc.UserServiceStub stub = UserServiceGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            ContentEvent request = (ContentEvent) requestParser.parseRequest(params);
            MethodDescriptor method = UserServiceGrpc.afReport;
            if (method == null) {
                synchronized (UserServiceGrpc.class) {
                    method = UserServiceGrpc.afReport;
                    if (method == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.user_svr.UserService", "AfReport"));
                        builder.setSampledToLocalTracing(true);
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(ContentEvent.getDefaultInstance()));
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(HeadOnlyRsp.getDefaultInstance()));
                        method = builder.build();
                        UserServiceGrpc.afReport = method;
                    }
                }
            }
			response = (HeadOnlyRsp) ClientCalls.blockingUnaryCall(stub.getChannel(), method, stub.getCallOptions(), request);
        }
        
		// AdEventReport sends an AdEventReportReq and decodes an AdEventReportRsp.
		if(methodName.equals("AdEventReport")){
            UserServiceGrpc.UserServiceStub stub = UserServiceGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            AdEventReportReq request = (AdEventReportReq) requestParser.parseRequest(params);
            MethodDescriptor method = UserServiceGrpc.adEventReport;
            if (method == null) {
                synchronized (UserServiceGrpc.class) {
                    method = UserServiceGrpc.adEventReport;
                    if (method == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.user_svr.UserService", "AdEventReport"));
                        builder.setSampledToLocalTracing(true);
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(AdEventReportReq.getDefaultInstance()));
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(AdEventReportRsp.getDefaultInstance()));
                        method = builder.build();
                        UserServiceGrpc.adEventReport = method;
                    }
                }
            }
			response = (AdEventReportRsp) ClientCalls.blockingUnaryCall(stub.getChannel(), method, stub.getCallOptions(), request);
        }
        
		// LoginAccount sends a LoginReq and decodes a LoginRsp.
		if(methodName.equals("LoginAccount")){
            UserServiceGrpc.UserServiceStub stub = UserServiceGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            LoginReq request = (LoginReq) requestParser.parseRequest(params);
            MethodDescriptor method = UserServiceGrpc.loginAccount;
            if (method == null) {
                synchronized (UserServiceGrpc.class) {
                    method = UserServiceGrpc.loginAccount;
                    if (method == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.user_svr.UserService", "LoginAccount"));
                        builder.setSampledToLocalTracing(true);
                        // The marshaller takes its message type from whatever instance this
                        // returns.
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(LoginReq.defaultInstance()));
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(LoginRsp.getDefaultInstance()));
                        method = builder.build();
                        UserServiceGrpc.loginAccount = method;
                    }
                }
            }
			response = (LoginRsp) ClientCalls.blockingUnaryCall(stub.getChannel(), method, stub.getCallOptions(), request);
        }
        
		// PointClaimNotify sends a PointClaimNotifyRequest and decodes a SimpleRsp.
		if(methodName.equals("PointClaimNotify")){
            UserServiceGrpc.UserServiceStub stub = UserServiceGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            PointClaimNotifyRequest request = (PointClaimNotifyRequest) requestParser.parseRequest(params);
            MethodDescriptor method = UserServiceGrpc.pointClaimNotify;
            if (method == null) {
                synchronized (UserServiceGrpc.class) {
                    method = UserServiceGrpc.pointClaimNotify;
                    if (method == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.user_svr.UserService", "PointClaimNotify"));
                        builder.setSampledToLocalTracing(true);
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(PointClaimNotifyRequest.getDefaultInstance()));
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(SimpleRsp.getDefaultInstance()));
                        // The chained assignment stores the new descriptor in the static slot and
                        // in the local at once, the same effect as the two separate steps in the
                        // other branches.
                        method = UserServiceGrpc.pointClaimNotify = builder.build();
                    }
                }
            }
			response = (SimpleRsp) ClientCalls.blockingUnaryCall(stub.getChannel(), method, stub.getCallOptions(), request);
        }
        
		// This branch and the six after it call a named method on the stub instead of building a
		// descriptor here. The stub still carries this call's deadline.
		if(methodName.equals("GetUserBalance")){
            UserServiceGrpc.UserServiceStub stub = UserServiceGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            GetUserBalanceRequest request = (GetUserBalanceRequest) requestParser.parseRequest(params);
			// The result is assigned to response without a cast, so for this to compile, the stub
			// method must return a GeneratedMessageLite or a subtype of it.
			response = stub.getUserBalance(request);
        }
        
		// GetUserUnionInfo takes a GetUserUnionInfoRequest.
		if(methodName.equals("GetUserUnionInfo")){
            UserServiceGrpc.UserServiceStub stub = UserServiceGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            GetUserUnionInfoRequest request = (GetUserUnionInfoRequest) requestParser.parseRequest(params);
			response = stub.getUserUnionInfo(request);
        }
        
		// LogoutAccount takes a DeviceInfoRequest, while SignIn below takes the different
		// DeviceInfoRequest2. The two names therefore need request parsers that produce different
		// types.
		if(methodName.equals("LogoutAccount")){
            UserServiceGrpc.UserServiceStub stub = UserServiceGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            DeviceInfoRequest request = (DeviceInfoRequest) requestParser.parseRequest(params);
			response = stub.logoutAccount(request);
        }
        
		// RefreshUserToken takes a RefreshTokenRequest.
		if(methodName.equals("RefreshUserToken")){
            UserServiceGrpc.UserServiceStub stub = UserServiceGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            RefreshTokenRequest request = (RefreshTokenRequest) requestParser.parseRequest(params);
			response = stub.refreshUserToken(request);
        }
        
		// AccountInfo takes EmptyMessage5, the same request type that GetPreferentialDialog uses
		// below.
		if(methodName.equals("AccountInfo")){
            UserServiceGrpc.UserServiceStub stub = UserServiceGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            EmptyMessage5 request = (EmptyMessage5) requestParser.parseRequest(params);
			response = stub.accountInfo(request);
        }
        
		if(methodName.equals("SignIn")){
            UserServiceGrpc.UserServiceStub stub = UserServiceGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            DeviceInfoRequest2 request = (DeviceInfoRequest2) requestParser.parseRequest(params);
			response = stub.signIn(request);
        }
        
		// AgencyInviteReport takes a ContentMessage.
		if(methodName.equals("AgencyInviteReport")){
            UserServiceGrpc.UserServiceStub stub = UserServiceGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            ContentMessage request = (ContentMessage) requestParser.parseRequest(params);
			response = stub.agencyInviteReport(request);
        }
        
        
		// Skips the stub and calls on the channel directly with default call options plus the
		// deadline. The descriptor is the METHOD constant on the response class. Java evaluates
		// arguments left to right, so the deadline is set before the request is parsed.
		if(methodName.equals("GetPreferentialDialog")){
			response = io.grpc.stub.ClientCalls.blockingUnaryCall(channel, com.synomex.protobuf.GetPreferentialDialogResponse.METHOD,
				io.grpc.CallOptions.DEFAULT.withDeadlineAfter(duration, timeUnit), (app.proto.EmptyMessage5) requestParser.parseRequest(params));
        }

		// Here the request is parsed before the call options are built, so, unlike the other
		// branches, parsing time does not count against the deadline.
		if(methodName.equals("FissionBind")){
            com.synomex.protobuf.FissionBindRequest request = (com.synomex.protobuf.FissionBindRequest) requestParser.parseRequest(params);
			// The descriptor is the METHOD constant on FissionBindRequest. Apart from the
			// deadline, CallOptions.DEFAULT adds no other option.
			response = io.grpc.stub.ClientCalls.blockingUnaryCall(channel, com.synomex.protobuf.FissionBindRequest.METHOD,
				io.grpc.CallOptions.DEFAULT.withDeadlineAfter(duration, timeUnit), request);
        }

        // The parser receives the reply from the matching branch, or null when none matched. T is
        // chosen by the caller, so the parser must accept the reply type of the method name that
        // was sent.
        return parser.parseResponse(response);
    }
}
