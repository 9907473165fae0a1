/*
 * Sends one of four unary gRPC calls (PeopleSearching, SearchVideo, HotKeyword, YouMayLike) to
 * proto.video_svr.VideoSearchService and passes the reply to a caller-supplied ResponseParser. It
 * works like the event service in this package. It stores a channel and a deadline, creates a
 * fresh stub per call and takes the typed request from the RequestParser. The MethodDescriptor is
 * built once and kept in a static field of VideoSearchServiceGrpc, guarded by that class's lock.
 * The reply class differs per RPC, but each one reaches parseResponse typed as
 * GeneratedMessageLite.
 */
package com.lanvalix.cake.call;

import app.proto.HotKeywordRequest;
import app.proto.PeopleSearchingRequest;
import app.proto.YouMayLikeRequest;
import app.proto.KeywordList;
import app.proto.PageKeywordRequest;
import app.proto.VideoSearchServiceGrpc;
import app.proto.VideoEventStubFactory;

import com.google.protobuf.GeneratedMessageLite;
import com.synomex.protobuf.VideoListResponse3;
import com.synomex.protobuf.VideoSearchRsp;
import com.synomex.protobuf.VideoListRsp;

import io.grpc.MethodDescriptor;
import io.grpc.Channel;
import io.grpc.stub.AbstractBlockingStub;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import api.ApiService;
import parser.RequestParser;
import parser.ResponseParser;

import io.grpc.protobuf.lite.ProtoLiteUtils;

public class Cake_Call_ApiVideoSearchService implements ApiService {
    /**
     * Each stub created in call runs on this channel; this class does not close it.
     */
    private Channel channel;
    /**
     * Deadline length in timeUnit: 500 with TimeUnit.MILLISECONDS lets each search RPC run half a
     * second from stub creation before it fails with DEADLINE_EXCEEDED.
     */
    private int duration;
    private TimeUnit timeUnit;

    public Cake_Call_ApiVideoSearchService(Channel channel, int duration, TimeUnit timeUnit) {
        this.channel = channel;
        this.duration = duration;
        this.timeUnit = timeUnit;
    }

    // Dispatches the named RPC on a fresh stub with the configured deadline;
    // each method descriptor is built lazily and cached on the service class.
    @Override
    public <T> T call(ResponseParser<T, GeneratedMessageLite> responseParser, RequestParser<?> requestParser, String methodName, Map methodNameToRequestMethodMap) {
        // Null unless one of the four names matches; an unknown methodName reaches parseResponse
        // as null.
        GeneratedMessageLite x = null;
        if (methodName.equals("PeopleSearching")) {
            Channel channel = this.channel;
            // The stub comes from VideoEventStubFactory and is cast to VideoSearchServiceStub;
            // creating a fresh stub per call restarts the deadline each time.
            AbstractStub stub = (VideoSearchServiceGrpc.VideoSearchServiceStub) AbstractBlockingStub.newStub(new VideoEventStubFactory(), channel).withDeadlineAfter(this.duration, this.timeUnit);
            // parseRequest must return an PeopleSearchingRequest here. Any other type fails the cast before
            // the RPC is sent.
            PeopleSearchingRequest request = (PeopleSearchingRequest) requestParser.parseRequest(methodNameToRequestMethodMap);
            Channel stubChannel = stub.getChannel();
            // The PeopleSearching descriptor is cached in peopleSearchingMethod. The first caller builds
            // it, and later callers find it set and skip the lock.
            MethodDescriptor method = VideoSearchServiceGrpc.peopleSearchingMethod;
            // All four branches lock VideoSearchServiceGrpc.class, so while one descriptor is
            // first being built, a concurrent first build of another waits.
            if (method == null) {
                synchronized(VideoSearchServiceGrpc.class) {
                    method = VideoSearchServiceGrpc.peopleSearchingMethod;
                    if (method == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        // The wire name is proto.video_svr.VideoSearchService/PeopleSearching, and
                        // it has to match what the server registers.
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.video_svr.VideoSearchService", "PeopleSearching"));
                        builder.setSampledToLocalTracing(true);
                        // PeopleSearching replies with VideoListResponse3 while YouMayLike replies
                        // with VideoListRsp, so a parser shared by these RPCs sees two different
                        // list classes.
                        PeopleSearchingRequest defaultRequest = PeopleSearchingRequest.getDefaultValue();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        VideoListResponse3 defaultResponse = VideoListResponse3.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        method = builder.build();
                        VideoSearchServiceGrpc.peopleSearchingMethod = method;
                    }
                }
            }

            // Blocks this thread until the reply arrives, or throws a StatusRuntimeException on an
            // error such as deadline expiry.
            x = (VideoListResponse3) ClientCalls.blockingUnaryCall(stubChannel, method, stub.getCallOptions(), request);
        }

        // The RPC name SearchVideo differs from its cache field searchMethod, so the field name
        // cannot be derived from the method name.
        if (methodName.equals("SearchVideo")) {
            Channel channel = this.channel;
            AbstractStub stub = (VideoSearchServiceGrpc.VideoSearchServiceStub) AbstractBlockingStub.newStub(new VideoEventStubFactory(), channel).withDeadlineAfter(this.duration, this.timeUnit);
            // The parser's result must be a PageKeywordRequest; any other message fails this cast
            // before the call is made.
            PageKeywordRequest request = (PageKeywordRequest) requestParser.parseRequest(methodNameToRequestMethodMap);
            Channel stubChannel = stub.getChannel();
            // SearchVideo caches in searchMethod, HotKeyword in hotKeywordMethod and YouMayLike in
            // youMayLikeMethod. A new RPC needs its own field, since reusing one would route calls to
            // the wrong method.
            MethodDescriptor method = VideoSearchServiceGrpc.searchMethod;
            if (method == null) {
                synchronized(VideoSearchServiceGrpc.class) {
                    method = VideoSearchServiceGrpc.searchMethod;
                    if (method == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.video_svr.VideoSearchService", "SearchVideo"));
                        builder.setSampledToLocalTracing(true);
                        PageKeywordRequest defaultRequest = PageKeywordRequest.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        // SearchVideo's reply type is VideoSearchRsp; the marshaller built from it
                        // parses the server's bytes into that class.
                        VideoSearchRsp defaultResponse = VideoSearchRsp.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        method = builder.build();
                        VideoSearchServiceGrpc.searchMethod = method;
                    }
                }
            }

            // The cast matches the reply class given to the response marshaller above.
            x = (VideoSearchRsp) ClientCalls.blockingUnaryCall(stubChannel, method, stub.getCallOptions(), request);
        }

        // HotKeyword follows the same steps, with HotKeywordRequest as the request and KeywordList
        // as the reply.
        if (methodName.equals("HotKeyword")) {
            Channel channel = this.channel;
            AbstractStub stub = (VideoSearchServiceGrpc.VideoSearchServiceStub) AbstractBlockingStub.newStub(new VideoEventStubFactory(), channel).withDeadlineAfter(this.duration, this.timeUnit);
            HotKeywordRequest request = (HotKeywordRequest) requestParser.parseRequest(methodNameToRequestMethodMap);
            Channel stubChannel = stub.getChannel();
            MethodDescriptor method = VideoSearchServiceGrpc.hotKeywordMethod;
            if (method == null) {
                synchronized(VideoSearchServiceGrpc.class) {
                    method = VideoSearchServiceGrpc.hotKeywordMethod;
                    if (method == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.video_svr.VideoSearchService", "HotKeyword"));
                        builder.setSampledToLocalTracing(true);
                        HotKeywordRequest defaultRequest = HotKeywordRequest.defaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        KeywordList defaultResponse = KeywordList.defaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        method = builder.build();
                        VideoSearchServiceGrpc.hotKeywordMethod = method;
                    }
                }
            }

            x = (KeywordList) ClientCalls.blockingUnaryCall(stubChannel, method, stub.getCallOptions(), request);
        }

        // YouMayLike follows the same steps, with YouMayLikeRequest as the request and
        // VideoListRsp as the reply.
        if (methodName.equals("YouMayLike")) {
            Channel channel = this.channel;
            AbstractStub stub = (VideoSearchServiceGrpc.VideoSearchServiceStub) AbstractBlockingStub.newStub(new VideoEventStubFactory(), channel).withDeadlineAfter(this.duration, this.timeUnit);
            YouMayLikeRequest request = (YouMayLikeRequest) requestParser.parseRequest(methodNameToRequestMethodMap);
            Channel stubChannel = stub.getChannel();
            MethodDescriptor method = VideoSearchServiceGrpc.youMayLikeMethod;
            if (method == null) {
                synchronized(VideoSearchServiceGrpc.class) {
                    method = VideoSearchServiceGrpc.youMayLikeMethod;
                    if (method == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.video_svr.VideoSearchService", "YouMayLike"));
                        builder.setSampledToLocalTracing(true);
                        YouMayLikeRequest defaultRequest = YouMayLikeRequest.newDefaultInstance();
                        // ProtoLiteUtils.marshaller reads its parser from this instance, and a
                        // zero-length message decodes to this same instance.
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        VideoListRsp defaultResponse = VideoListRsp.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        method = builder.build();
                        VideoSearchServiceGrpc.youMayLikeMethod = method;
                    }
                }
            }

            // Once x is set, the later name checks are all false, and x goes straight to
            // parseResponse.
            x = (VideoListRsp) ClientCalls.blockingUnaryCall(stubChannel, method, stub.getCallOptions(), request);
        }
        // Returns whatever parseResponse makes of x, including the null case for an unmatched
        // name.
        return responseParser.parseResponse(x);
    }
}
