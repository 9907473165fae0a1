/*
 * Routes one request, chosen by method name, to a unary RPC on the gRPC service
 * proto.video_svr.VideoService, and hands the reply to a caller-supplied parser. For each call,
 * the request parser builds a protobuf message from the trace parameters, and the code casts it to
 * the type that method expects. A fresh stub with a deadline from the constructor's settings wraps
 * the shared channel. Fourteen methods build a MethodDescriptor once, store it in static fields on
 * VideoServiceGrpc under that class's lock, and call ClientCalls.blockingUnaryCall; the other
 * sixteen call a method on the stub itself. Whatever comes back is cast to GeneratedMessageLite
 * and passed to the response parser.
 */
package com.lanvalix.cake.call;

import com.synomex.protobuf.VideoListResponse4;
import com.synomex.protobuf.ModuleListRsp;
import com.synomex.protobuf.ModulePageResponse;
import com.synomex.protobuf.BaseResponse3;
import com.synomex.protobuf.HeadOnlyResponse2;
import com.synomex.protobuf.VideoListResponse;
import com.synomex.protobuf.PageTagFilterRequest;
import com.synomex.protobuf.VideoTagGroupsResponse;
import com.synomex.protobuf.HeadOnlyResponse;
import com.synomex.protobuf.VideoDetailResponse;
import com.synomex.protobuf.RecommendVideoResponse;
import com.synomex.protobuf.RoomAckResponse;
import com.synomex.protobuf.VideoListResponse2;
import com.synomex.protobuf.RecentVideoResponse;
import com.synomex.protobuf.HeadOnly;
import app.proto.AdSceneRequest;
import app.proto.CidList;
import app.proto.CidRequest;
import app.proto.CidCursor;
import app.proto.AttributionInfo;
import app.proto.GetTabListRequest;
import app.proto.GetVideoTagGroupsRequest;
import app.proto.TargetPageNavigateRequest;
import app.proto.InteractInfo;
import app.proto.AfDeeplink;
import app.proto.BlankRequest;
import app.proto.PageContext;
import app.proto.PageContextInfo;
import app.proto.PageRequest;
import app.proto.GetEpisodeListRequest;
import app.proto.GetHomepageModuleRequest;
import app.proto.VideoCollectListRequest;
import app.proto.PlayEventReport;
import app.proto.PreloadRequest;
import app.proto.RecSceneRequest;
import app.proto.ReservationRequest;
import app.proto.UserInfo;
import app.proto.VideoCollectRequest;
import app.proto.GetShareLinkRequest;
import app.proto.VideoRef;
import app.proto.VideoRequest;
import app.proto.VideoServiceGrpc;
import app.proto.ModulePageContext;
import app.proto.TabPageContext;
import app.proto.WatchFlags;

import com.google.protobuf.GeneratedMessageLite;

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
 * Dispatches calls to proto.video_svr.VideoService by method name.
 */
public class Cake_Call_ApiVideoService implements ApiService {

    /**
     * Every call on this instance shares this channel, and each call wraps it in a new stub rather
     * than keeping one. Nothing in this class shuts the channel down, so whoever passed it in
     * keeps ownership of its lifecycle.
     */
    private Channel channel;
    /**
     * Deadline length for each call, read in the units of timeUnit and applied again on every
     * call. Nothing here checks it, so a zero or negative value gives a deadline that has already
     * passed and the RPC fails with DEADLINE_EXCEEDED.
     */
    private int duration;
    /**
     * Unit for duration. With duration 3 and TimeUnit.SECONDS, each call gets a three-second
     * deadline from the moment its stub is created.
     */
    private TimeUnit timeUnit;

    /**
     * Only stores the three settings. No stub or descriptor is built here, so a bad channel or
     * deadline shows up only when call runs.
     */
    public Cake_Call_ApiVideoService(Channel channel, int duration, TimeUnit timeUnit) {
        this.channel = channel;
        this.duration = duration;
        this.timeUnit = timeUnit;
    }

    /**
     * methodName must match one of the thirty names below exactly, case included; a null name
     * throws NullPointerException at the first equals check. requestParser must return the message
     * type that branch casts to, and responseParser receives the message type that branch's
     * response marshaller or stub method produces. gRPC failures such as a missed deadline or an
     * unreachable server are not caught here and reach the caller as exceptions.
     */
    @Override
    public <T> T call(ResponseParser<T, GeneratedMessageLite> responseParser, RequestParser<?> requestParser, String methodName, Map traceParams) {
        // The names tested below are all different, so at most one branch sets this. An unknown
        // name leaves it null, and null is then passed to the response parser.
        Object res = null;
        // Method descriptors are built lazily and cached on VideoServiceGrpc
        if (methodName.equals("InteractEpisode")) {
            // withDeadlineAfter fixes an absolute deadline when the stub is built, before the
            // request is parsed. Parsing time therefore counts against the budget: with a
            // two-second duration, a parse that takes half a second leaves about 1.5 seconds for
            // the RPC.
            VideoServiceGrpc.VideoServiceStub stub = VideoServiceGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            // The cast happens before any network traffic. If the parser returns another message
            // type, a ClassCastException is thrown and nothing is sent.
            InteractInfo request = (InteractInfo) requestParser.parseRequest(traceParams);
            // Fast path: once any thread has stored a descriptor, later calls read it here and
            // skip the lock entirely.
            MethodDescriptor descriptor = VideoServiceGrpc.interactEpisodeMethod;
            if (descriptor == null) {
                // Every branch locks on the same VideoServiceGrpc class object. Builders of
                // different descriptors therefore wait for each other, but calls that already
                // found a descriptor are not blocked.
                synchronized (VideoServiceGrpc.class) {
                    // Reading again under the lock stops two threads that both saw null from each
                    // building and storing a separate descriptor. The later one finds the first
                    // one's result here.
                    descriptor = VideoServiceGrpc.interactEpisodeMethod;
                    if (descriptor == null) {
                        // A raw builder is used, so the request and response types are not checked
                        // at compile time. The marshallers set below must match the cast request
                        // type and what the response parser expects.
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        // UNARY means one request message and one response message. This is the
                        // only type that ClientCalls.blockingUnaryCall accepts.
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        // The name is the service and the method joined by a slash, here
                        // "proto.video_svr.VideoService/InteractEpisode". The server routes on
                        // this exact string, so a typo fails only at call time.
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.video_svr.VideoService", "InteractEpisode"));
                        // Marks this method for sampling by gRPC's local tracing, in the same way
                        // for every descriptor built in this class.
                        builder.setSampledToLocalTracing(true);
                        // The marshaller serializes with the lite runtime, using the request
                        // type's default instance as its template; this branch gets it through
                        // defaultInstance(). It must be the same type as the cast a few lines
                        // above.
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(InteractInfo.defaultInstance()));
                        // The response marshaller decides what is parsed from the wire. For
                        // InteractEpisode that is HeadOnly, so this is what the response parser
                        // receives.
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(HeadOnly.getDefaultInstance()));
                        descriptor = builder.build();
                        // The static field is published only after the descriptor is fully built.
                        // Other instances of this class and other threads then reuse it.
                        VideoServiceGrpc.interactEpisodeMethod = descriptor;
                    }
                }
            }
            // Passing stub.getCallOptions() is what carries the deadline set on the stub into this
            // call; the bare channel has no deadline of its own.
            res = ClientCalls.blockingUnaryCall(stub.getChannel(), descriptor, stub.getCallOptions(), request);
        }
        // GetRecentVideo sends WatchFlags and parses RecentVideoResponse. Each branch follows the
        // same steps as InteractEpisode: stub with deadline, parse and cast, cached descriptor,
        // blocking call.
        if (methodName.equals("GetRecentVideo")) {
            VideoServiceGrpc.VideoServiceStub stub = VideoServiceGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            WatchFlags request = (WatchFlags) requestParser.parseRequest(traceParams);
            MethodDescriptor descriptor = VideoServiceGrpc.getRecentVideoMethod;
            if (descriptor == null) {
                synchronized (VideoServiceGrpc.class) {
                    descriptor = VideoServiceGrpc.getRecentVideoMethod;
                    if (descriptor == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.video_svr.VideoService", "GetRecentVideo"));
                        builder.setSampledToLocalTracing(true);
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(WatchFlags.getDefaultInstance()));
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(RecentVideoResponse.getDefaultInstance()));
                        descriptor = builder.build();
                        // This field on VideoServiceGrpc holds the GetRecentVideo descriptor. It
                        // is a separate field from the InteractEpisode one, so building one does
                        // not populate the other.
                        VideoServiceGrpc.getRecentVideoMethod = descriptor;
                    }
                }
            }
            // Blocks the calling thread until the reply arrives, an error status comes back, or
            // the deadline passes.
            res = ClientCalls.blockingUnaryCall(stub.getChannel(), descriptor, stub.getCallOptions(), request);
        }
        // GetWatchRecord sends PageContext and parses VideoListResponse2.
        if (methodName.equals("GetWatchRecord")) {
            VideoServiceGrpc.VideoServiceStub stub = VideoServiceGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            PageContext request = (PageContext) requestParser.parseRequest(traceParams);
            MethodDescriptor descriptor = VideoServiceGrpc.getWatchRecordMethod;
            if (descriptor == null) {
                synchronized (VideoServiceGrpc.class) {
                    descriptor = VideoServiceGrpc.getWatchRecordMethod;
                    if (descriptor == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.video_svr.VideoService", "GetWatchRecord"));
                        builder.setSampledToLocalTracing(true);
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(PageContext.getDefaultInstance()));
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(VideoListResponse2.getDefaultInstance()));
                        descriptor = builder.build();
                        VideoServiceGrpc.getWatchRecordMethod = descriptor;
                    }
                }
            }
            res = ClientCalls.blockingUnaryCall(stub.getChannel(), descriptor, stub.getCallOptions(), request);
        }
        // Reserve sends ReservationRequest and parses RoomAckResponse.
        if (methodName.equals("Reserve")) {
            VideoServiceGrpc.VideoServiceStub stub = VideoServiceGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            ReservationRequest request = (ReservationRequest) requestParser.parseRequest(traceParams);
            MethodDescriptor descriptor = VideoServiceGrpc.reserveMethod;
            if (descriptor == null) {
                synchronized (VideoServiceGrpc.class) {
                    descriptor = VideoServiceGrpc.reserveMethod;
                    if (descriptor == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.video_svr.VideoService", "Reserve"));
                        builder.setSampledToLocalTracing(true);
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(ReservationRequest.getDefaultInstance()));
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(RoomAckResponse.getDefaultInstance()));
                        descriptor = builder.build();
                        VideoServiceGrpc.reserveMethod = descriptor;
                    }
                }
            }
            res = ClientCalls.blockingUnaryCall(stub.getChannel(), descriptor, stub.getCallOptions(), request);
        }
        // PlayEndRecommendV2 sends CidRequest and parses RecommendVideoResponse.
        if (methodName.equals("PlayEndRecommendV2")) {
            VideoServiceGrpc.VideoServiceStub stub = VideoServiceGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            CidRequest request = (CidRequest) requestParser.parseRequest(traceParams);
            MethodDescriptor descriptor = VideoServiceGrpc.playEndRecommendV2Method;
            if (descriptor == null) {
                synchronized (VideoServiceGrpc.class) {
                    descriptor = VideoServiceGrpc.playEndRecommendV2Method;
                    if (descriptor == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.video_svr.VideoService", "PlayEndRecommendV2"));
                        builder.setSampledToLocalTracing(true);
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(CidRequest.getDefaultInstance()));
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(RecommendVideoResponse.getDefaultInstance()));
                        descriptor = builder.build();
                        VideoServiceGrpc.playEndRecommendV2Method = descriptor;
                    }
                }
            }
            res = ClientCalls.blockingUnaryCall(stub.getChannel(), descriptor, stub.getCallOptions(), request);
        }
        // GetVideoDetail sends AttributionInfo and parses VideoDetailResponse; its response
        // template comes from VideoDetailResponse.defaultInstance().
        if (methodName.equals("GetVideoDetail")) {
            VideoServiceGrpc.VideoServiceStub stub = VideoServiceGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            AttributionInfo request = (AttributionInfo) requestParser.parseRequest(traceParams);
            MethodDescriptor descriptor = VideoServiceGrpc.getVideoDetailMethod;
            if (descriptor == null) {
                synchronized (VideoServiceGrpc.class) {
                    descriptor = VideoServiceGrpc.getVideoDetailMethod;
                    if (descriptor == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.video_svr.VideoService", "GetVideoDetail"));
                        builder.setSampledToLocalTracing(true);
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(AttributionInfo.getDefaultInstance()));
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(VideoDetailResponse.defaultInstance()));
                        descriptor = builder.build();
                        VideoServiceGrpc.getVideoDetailMethod = descriptor;
                    }
                }
            }
            res = ClientCalls.blockingUnaryCall(stub.getChannel(), descriptor, stub.getCallOptions(), request);
        }
        // AdEndCallback sends AdSceneRequest and parses HeadOnlyResponse.
        if (methodName.equals("AdEndCallback")) {
            VideoServiceGrpc.VideoServiceStub stub = VideoServiceGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            AdSceneRequest request = (AdSceneRequest) requestParser.parseRequest(traceParams);
            MethodDescriptor descriptor = VideoServiceGrpc.adEndCallbackMethod;
            if (descriptor == null) {
                synchronized (VideoServiceGrpc.class) {
                    descriptor = VideoServiceGrpc.adEndCallbackMethod;
                    if (descriptor == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.video_svr.VideoService", "AdEndCallback"));
                        builder.setSampledToLocalTracing(true);
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(AdSceneRequest.getDefaultInstance()));
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(HeadOnlyResponse.getDefaultInstance()));
                        descriptor = builder.build();
                        VideoServiceGrpc.adEndCallbackMethod = descriptor;
                    }
                }
            }
            res = ClientCalls.blockingUnaryCall(stub.getChannel(), descriptor, stub.getCallOptions(), request);
        }
        // GetVideoTagGroups parses VideoTagGroupsResponse.
        if (methodName.equals("GetVideoTagGroups")) {
            VideoServiceGrpc.VideoServiceStub stub = VideoServiceGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            // GetVideoTagGroupsRequest still goes through the same cast, so the parser must return that type
            // even for a request with no content.
            GetVideoTagGroupsRequest request = (GetVideoTagGroupsRequest) requestParser.parseRequest(traceParams);
            MethodDescriptor descriptor = VideoServiceGrpc.getVideoTagGroupsMethod;
            if (descriptor == null) {
                synchronized (VideoServiceGrpc.class) {
                    descriptor = VideoServiceGrpc.getVideoTagGroupsMethod;
                    if (descriptor == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.video_svr.VideoService", "GetVideoTagGroups"));
                        builder.setSampledToLocalTracing(true);
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(GetVideoTagGroupsRequest.getDefaultInstance()));
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(VideoTagGroupsResponse.getDefaultInstance()));
                        descriptor = builder.build();
                        VideoServiceGrpc.getVideoTagGroupsMethod = descriptor;
                    }
                }
            }
            res = ClientCalls.blockingUnaryCall(stub.getChannel(), descriptor, stub.getCallOptions(), request);
        }
        // GetFilteredVideoList sends PageTagFilterRequest and parses VideoListResponse. This is a
        // different response type from GetWatchRecord's VideoListResponse2 and VideoCollectList's
        // VideoListResponse4, so their parsers are not interchangeable.
        if (methodName.equals("GetFilteredVideoList")) {
            VideoServiceGrpc.VideoServiceStub stub = VideoServiceGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            PageTagFilterRequest request = (PageTagFilterRequest) requestParser.parseRequest(traceParams);
            MethodDescriptor descriptor = VideoServiceGrpc.getFilteredVideoListMethod;
            if (descriptor == null) {
                synchronized (VideoServiceGrpc.class) {
                    descriptor = VideoServiceGrpc.getFilteredVideoListMethod;
                    if (descriptor == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.video_svr.VideoService", "GetFilteredVideoList"));
                        builder.setSampledToLocalTracing(true);
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(PageTagFilterRequest.getDefaultInstance()));
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(VideoListResponse.getDefaultInstance()));
                        descriptor = builder.build();
                        VideoServiceGrpc.getFilteredVideoListMethod = descriptor;
                    }
                }
            }
            res = ClientCalls.blockingUnaryCall(stub.getChannel(), descriptor, stub.getCallOptions(), request);
        }
        // DeleteWatchRecord sends CidList and parses HeadOnlyResponse2.
        if (methodName.equals("DeleteWatchRecord")) {
            VideoServiceGrpc.VideoServiceStub stub = VideoServiceGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            CidList request = (CidList) requestParser.parseRequest(traceParams);
            MethodDescriptor descriptor = VideoServiceGrpc.deleteWatchRecordMethod;
            if (descriptor == null) {
                synchronized (VideoServiceGrpc.class) {
                    descriptor = VideoServiceGrpc.deleteWatchRecordMethod;
                    if (descriptor == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.video_svr.VideoService", "DeleteWatchRecord"));
                        builder.setSampledToLocalTracing(true);
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(CidList.getDefaultInstance()));
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(HeadOnlyResponse2.getDefaultInstance()));
                        descriptor = builder.build();
                        VideoServiceGrpc.deleteWatchRecordMethod = descriptor;
                    }
                }
            }
            res = ClientCalls.blockingUnaryCall(stub.getChannel(), descriptor, stub.getCallOptions(), request);
        }
        // VideoCollect sends VideoCollectRequest and parses BaseResponse3.
        if (methodName.equals("VideoCollect")) {
            VideoServiceGrpc.VideoServiceStub stub = VideoServiceGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            VideoCollectRequest request = (VideoCollectRequest) requestParser.parseRequest(traceParams);
            MethodDescriptor descriptor = VideoServiceGrpc.videoCollectMethod;
            if (descriptor == null) {
                synchronized (VideoServiceGrpc.class) {
                    descriptor = VideoServiceGrpc.videoCollectMethod;
                    if (descriptor == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.video_svr.VideoService", "VideoCollect"));
                        builder.setSampledToLocalTracing(true);
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(VideoCollectRequest.getDefaultInstance()));
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(BaseResponse3.getDefaultInstance()));
                        descriptor = builder.build();
                        VideoServiceGrpc.videoCollectMethod = descriptor;
                    }
                }
            }
            res = ClientCalls.blockingUnaryCall(stub.getChannel(), descriptor, stub.getCallOptions(), request);
        }
        // GetTabVideoList sends TabPageContext and parses ModulePageResponse.
        if (methodName.equals("GetTabVideoList")) {
            VideoServiceGrpc.VideoServiceStub stub = VideoServiceGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            TabPageContext request = (TabPageContext) requestParser.parseRequest(traceParams);
            MethodDescriptor descriptor = VideoServiceGrpc.getTabVideoListMethod;
            if (descriptor == null) {
                synchronized (VideoServiceGrpc.class) {
                    descriptor = VideoServiceGrpc.getTabVideoListMethod;
                    if (descriptor == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.video_svr.VideoService", "GetTabVideoList"));
                        builder.setSampledToLocalTracing(true);
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(TabPageContext.getDefaultInstance()));
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(ModulePageResponse.getDefaultInstance()));
                        descriptor = builder.build();
                        VideoServiceGrpc.getTabVideoListMethod = descriptor;
                    }
                }
            }
            res = ClientCalls.blockingUnaryCall(stub.getChannel(), descriptor, stub.getCallOptions(), request);
        }
        // GetHomepageModule sends GetHomepageModuleRequest and parses ModuleListRsp.
        if (methodName.equals("GetHomepageModule")) {
            VideoServiceGrpc.VideoServiceStub stub = VideoServiceGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            GetHomepageModuleRequest request = (GetHomepageModuleRequest) requestParser.parseRequest(traceParams);
            MethodDescriptor descriptor = VideoServiceGrpc.getHomepageModuleMethod;
            if (descriptor == null) {
                synchronized (VideoServiceGrpc.class) {
                    descriptor = VideoServiceGrpc.getHomepageModuleMethod;
                    if (descriptor == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.video_svr.VideoService", "GetHomepageModule"));
                        builder.setSampledToLocalTracing(true);
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(GetHomepageModuleRequest.getDefaultInstance()));
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(ModuleListRsp.getDefaultInstance()));
                        descriptor = builder.build();
                        VideoServiceGrpc.getHomepageModuleMethod = descriptor;
                    }
                }
            }
            res = ClientCalls.blockingUnaryCall(stub.getChannel(), descriptor, stub.getCallOptions(), request);
        }
        // VideoCollectList sends VideoCollectListRequest and parses VideoListResponse4. It is the
        // last of the fourteen methods whose descriptors are cached in this class.
        if (methodName.equals("VideoCollectList")) {
            VideoServiceGrpc.VideoServiceStub stub = VideoServiceGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            VideoCollectListRequest request = (VideoCollectListRequest) requestParser.parseRequest(traceParams);
            MethodDescriptor descriptor = VideoServiceGrpc.videoCollectListMethod;
            if (descriptor == null) {
                synchronized (VideoServiceGrpc.class) {
                    descriptor = VideoServiceGrpc.videoCollectListMethod;
                    if (descriptor == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.video_svr.VideoService", "VideoCollectList"));
                        builder.setSampledToLocalTracing(true);
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(VideoCollectListRequest.getDefaultInstance()));
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(VideoListResponse4.getDefaultInstance()));
                        descriptor = builder.build();
                        VideoServiceGrpc.videoCollectListMethod = descriptor;
                    }
                }
            }
            // Each of these fourteen calls passes the stub's channel and call options, so the
            // deadline from the stub applies just as in the first branch.
            res = ClientCalls.blockingUnaryCall(stub.getChannel(), descriptor, stub.getCallOptions(), request);
        }
        // The remaining methods go through the stub's own call methods
        if (methodName.equals("GetEpisodeDetail")) {
            // The descriptors for these methods come from VideoServiceGrpc and are never built or
            // stored by this class. The deadline travels inside the stub, so no call options are
            // passed here.
            VideoServiceGrpc.VideoServiceStub stub = VideoServiceGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            PreloadRequest request = (PreloadRequest) requestParser.parseRequest(traceParams);
            res = stub.getEpisodeDetail(request);
        }
        // GetLikeCount is addressed with a VideoRef request.
        if (methodName.equals("GetLikeCount")) {
            VideoServiceGrpc.VideoServiceStub stub = VideoServiceGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            VideoRef request = (VideoRef) requestParser.parseRequest(traceParams);
            res = stub.getLikeCount(request);
        }
        // ForYouVideoList takes a PageContextInfo. That is a different type from the PageContext
        // sent by GetWatchRecord, so a parser for one does not fit the other.
        if (methodName.equals("ForYouVideoList")) {
            VideoServiceGrpc.VideoServiceStub stub = VideoServiceGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            PageContextInfo request = (PageContextInfo) requestParser.parseRequest(traceParams);
            res = stub.forYouVideoList(request);
        }
        // PlayEvent sends a PlayEventReport.
        if (methodName.equals("PlayEvent")) {
            VideoServiceGrpc.VideoServiceStub stub = VideoServiceGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            PlayEventReport request = (PlayEventReport) requestParser.parseRequest(traceParams);
            res = stub.playEvent(request);
        }
        // CanUnlockVideoByAds sends a VideoRequest.
        if (methodName.equals("CanUnlockVideoByAds")) {
            VideoServiceGrpc.VideoServiceStub stub = VideoServiceGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            VideoRequest request = (VideoRequest) requestParser.parseRequest(traceParams);
            res = stub.canUnlockVideoByAds(request);
        }
        // NavigateNoDp sends an AfDeeplink message.
        if (methodName.equals("NavigateNoDp")) {
            VideoServiceGrpc.VideoServiceStub stub = VideoServiceGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            AfDeeplink request = (AfDeeplink) requestParser.parseRequest(traceParams);
            res = stub.navigateNoDp(request);
        }
        // RecVideos sends a RecSceneRequest.
        if (methodName.equals("RecVideos")) {
            VideoServiceGrpc.VideoServiceStub stub = VideoServiceGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            RecSceneRequest request = (RecSceneRequest) requestParser.parseRequest(traceParams);
            res = stub.recVideos(request);
        }
        // TargetPageNavigate sends a TargetPageNavigateRequest.
        if (methodName.equals("TargetPageNavigate")) {
            VideoServiceGrpc.VideoServiceStub stub = VideoServiceGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            TargetPageNavigateRequest request = (TargetPageNavigateRequest) requestParser.parseRequest(traceParams);
            res = stub.targetPageNavigate(request);
        }
        // GetWatchList takes a CidCursor. That is a different type from the CidList used by
        // DeleteWatchRecord and the CidRequest used by PlayEndRecommendV2.
        if (methodName.equals("GetWatchList")) {
            VideoServiceGrpc.VideoServiceStub stub = VideoServiceGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            CidCursor request = (CidCursor) requestParser.parseRequest(traceParams);
            res = stub.getWatchList(request);
        }
        // GetShareLink sends a GetShareLinkRequest.
        if (methodName.equals("GetShareLink")) {
            VideoServiceGrpc.VideoServiceStub stub = VideoServiceGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            GetShareLinkRequest request = (GetShareLinkRequest) requestParser.parseRequest(traceParams);
            res = stub.getShareLink(request);
        }
        // VideoAdStrategy takes a BlankRequest, and the cast still requires the parser to return
        // that type.
        if (methodName.equals("VideoAdStrategy")) {
            VideoServiceGrpc.VideoServiceStub stub = VideoServiceGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            BlankRequest request = (BlankRequest) requestParser.parseRequest(traceParams);
            res = stub.videoAdStrategy(request);
        }
        // GetEpisodeList sends a GetEpisodeListRequest.
        if (methodName.equals("GetEpisodeList")) {
            VideoServiceGrpc.VideoServiceStub stub = VideoServiceGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            GetEpisodeListRequest request = (GetEpisodeListRequest) requestParser.parseRequest(traceParams);
            res = stub.getEpisodeList(request);
        }
        // GetTabList sends a GetTabListRequest. It is a different method from GetTabVideoList,
        // whose descriptor this class builds.
        if (methodName.equals("GetTabList")) {
            VideoServiceGrpc.VideoServiceStub stub = VideoServiceGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            GetTabListRequest request = (GetTabListRequest) requestParser.parseRequest(traceParams);
            res = stub.getTabList(request);
        }
        // GetModuleData sends a ModulePageContext.
        if (methodName.equals("GetModuleData")) {
            VideoServiceGrpc.VideoServiceStub stub = VideoServiceGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            ModulePageContext request = (ModulePageContext) requestParser.parseRequest(traceParams);
            res = stub.getModuleData(request);
        }
        // GetVideoTags takes a UserInfo message, unlike GetVideoTagGroups above.
        if (methodName.equals("GetVideoTags")) {
            VideoServiceGrpc.VideoServiceStub stub = VideoServiceGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            UserInfo request = (UserInfo) requestParser.parseRequest(traceParams);
            res = stub.getVideoTags(request);
        }
        // GetEndModule sends a PageRequest. It is the last name checked, and an unmatched name
        // falls through to the return below with res still null.
        if (methodName.equals("GetEndModule")) {
            VideoServiceGrpc.VideoServiceStub stub = VideoServiceGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            PageRequest request = (PageRequest) requestParser.parseRequest(traceParams);
            res = stub.getEndModule(request);
        }

        // Casting null succeeds in Java, so for an unknown method name the response parser is
        // called with null. A non-null result that is not a GeneratedMessageLite throws
        // ClassCastException here.
        return responseParser.parseResponse((GeneratedMessageLite) res);
    }
}
