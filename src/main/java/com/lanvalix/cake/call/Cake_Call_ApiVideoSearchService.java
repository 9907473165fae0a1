package com.lanvalix.cake.call;

import app.proto.EmptyMessage3;
import app.proto.EmptyMessage4;
import app.proto.EmptyRequest6;
import app.proto.KeywordList;
import app.proto.PageKeywordRequest;
import app.proto.VideoSearchServiceGrpc;
import proto.VideoSearchServiceStubFactory;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.n;
import com.synomex.protobuf.VideoListResponse3;
import com.synomex.protobuf.VideoSearchRsp;
import com.synomex.protobuf.VideoListRsp;

import io.grpc.MethodDescriptor;
import io.grpc.c_2;
import io.grpc.stub.ClientCalls;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import api.ApiService;
import api.RequestParser;
import api.ResponseParser;

import marshal.ProtoMarshallers;

/**
 * Client for the four unary RPCs of proto.video_svr.VideoSearchService. One channel and one
 * timeout are shared across all calls.
 */
public class Cake_Call_ApiVideoSearchService implements ApiService {
    private c_2 channel;
    private int duration;
    private TimeUnit timeUnit;

    /**
     * Values are stored unchecked, so a bad channel or timeout shows up only when call runs.
     */
    public Cake_Call_ApiVideoSearchService(c_2 channel, int duration, TimeUnit timeUnit) {
        this.channel = channel;
        this.duration = duration;
        this.timeUnit = timeUnit;
    }

    // Dispatches the named RPC on a fresh stub with the configured deadline;
    // each method descriptor is built lazily and cached on the service class.
    @Override
    public <T> T call(ResponseParser<T, GeneratedMessageLite> responseParser, RequestParser<?> requestParser, String methodName, Map methodNameToRequestMethodMap) {
        GeneratedMessageLite x = null;
        // The branches are independent ifs keyed on distinct names, so at most one runs. With no
        // match, x stays null and is passed to parseResponse as null.
        if (methodName.equals("PeopleSearching")) {
            c_2 channel = this.channel;
            // Each call builds its stub anew, so the timeout restarts for every request. A slow
            // search does not shorten the time left for the next one.
            io.grpc.stub.b_2 stub = (VideoSearchServiceGrpc.VideoSearchServiceStub) io.grpc.stub.a_2.c(new VideoSearchServiceStubFactory(), channel).b(this.duration, this.timeUnit);
            // parseRequest must return an EmptyMessage4 here. Any other type fails the cast before
            // the RPC is sent.
            EmptyMessage4 request = (EmptyMessage4) requestParser.parseRequest(methodNameToRequestMethodMap);
            c_2 stubChannel = stub.a;
            // The PeopleSearching descriptor is cached in recommendMethod. The first caller builds
            // it, and later callers find it set and skip the lock.
            MethodDescriptor method = VideoSearchServiceGrpc.recommendMethod;
            if (method == null) {
                synchronized(VideoSearchServiceGrpc.class) {
                    // The field is checked again under the lock, because another thread may have
                    // stored the descriptor between the first read and acquiring the lock.
                    method = VideoSearchServiceGrpc.recommendMethod;
                    if (method == null) {
                        MethodDescriptor.a_2 builder = MethodDescriptor.b();
                        builder.c = MethodDescriptor.MethodType.UNARY;
                        // These strings form the method name sent to the server and must match the
                        // server's definition exactly.
                        builder.d = MethodDescriptor.a("proto.video_svr.VideoSearchService", "PeopleSearching");
                        builder.e = true;
                        EmptyMessage4 defaultRequest = EmptyMessage4.getDefaultValue();
                        n registry = ProtoMarshallers.registry;
                        builder.a = new ProtoMarshallers.ProtoMarshaller<>(defaultRequest);
                        VideoListResponse3 defaultResponse = VideoListResponse3.getDefaultInstance();
                        // The response prototype fixes the type the call returns, which is why the
                        // cast to VideoListResponse3 below holds.
                        builder.b = new ProtoMarshallers.ProtoMarshaller<>(defaultResponse);
                        method = builder.a();
                        VideoSearchServiceGrpc.recommendMethod = method;
                    }
                }
            }

            x = (VideoListResponse3) ClientCalls.a(stubChannel, method, stub.b, request);
        }

        if (methodName.equals("SearchVideo")) {
            c_2 channel = this.channel;
            io.grpc.stub.b_2 stub = (VideoSearchServiceGrpc.VideoSearchServiceStub) io.grpc.stub.a_2.c(new VideoSearchServiceStubFactory(), channel).b(this.duration, this.timeUnit);
            // SearchVideo takes a PageKeywordRequest, and the cast fails before sending if the
            // parser returns another message.
            PageKeywordRequest request = (PageKeywordRequest) requestParser.parseRequest(methodNameToRequestMethodMap);
            c_2 stubChannel = stub.a;
            // SearchVideo caches in searchMethod, HotKeyword in suggestMethod and YouMayLike in
            // detailMethod. A new RPC needs its own field, since reusing one would route calls to
            // the wrong method.
            MethodDescriptor method = VideoSearchServiceGrpc.searchMethod;
            if (method == null) {
                synchronized(VideoSearchServiceGrpc.class) {
                    method = VideoSearchServiceGrpc.searchMethod;
                    if (method == null) {
                        MethodDescriptor.a_2 builder = MethodDescriptor.b();
                        builder.c = MethodDescriptor.MethodType.UNARY;
                        builder.d = MethodDescriptor.a("proto.video_svr.VideoSearchService", "SearchVideo");
                        builder.e = true;
                        PageKeywordRequest defaultRequest = PageKeywordRequest.getDefault();
                        n registry = ProtoMarshallers.registry;
                        builder.a = new ProtoMarshallers.ProtoMarshaller<>(defaultRequest);
                        VideoSearchRsp defaultResponse = VideoSearchRsp.getDefaultInstance();
                        builder.b = new ProtoMarshallers.ProtoMarshaller<>(defaultResponse);
                        method = builder.a();
                        VideoSearchServiceGrpc.searchMethod = method;
                    }
                }
            }

            x = (VideoSearchRsp) ClientCalls.a(stubChannel, method, stub.b, request);
        }

        if (methodName.equals("HotKeyword")) {
            c_2 channel = this.channel;
            io.grpc.stub.b_2 stub = (VideoSearchServiceGrpc.VideoSearchServiceStub) io.grpc.stub.a_2.c(new VideoSearchServiceStubFactory(), channel).b(this.duration, this.timeUnit);
            EmptyMessage3 request = (EmptyMessage3) requestParser.parseRequest(methodNameToRequestMethodMap);
            c_2 stubChannel = stub.a;
            MethodDescriptor method = VideoSearchServiceGrpc.suggestMethod;
            if (method == null) {
                synchronized(VideoSearchServiceGrpc.class) {
                    method = VideoSearchServiceGrpc.suggestMethod;
                    if (method == null) {
                        MethodDescriptor.a_2 builder = MethodDescriptor.b();
                        builder.c = MethodDescriptor.MethodType.UNARY;
                        builder.d = MethodDescriptor.a("proto.video_svr.VideoSearchService", "HotKeyword");
                        builder.e = true;
                        EmptyMessage3 defaultRequest = EmptyMessage3.defaultInstance();
                        n registry = ProtoMarshallers.registry;
                        builder.a = new ProtoMarshallers.ProtoMarshaller<>(defaultRequest);
                        KeywordList defaultResponse = KeywordList.defaultInstance();
                        builder.b = new ProtoMarshallers.ProtoMarshaller<>(defaultResponse);
                        method = builder.a();
                        VideoSearchServiceGrpc.suggestMethod = method;
                    }
                }
            }

            x = (KeywordList) ClientCalls.a(stubChannel, method, stub.b, request);
        }

        if (methodName.equals("YouMayLike")) {
            c_2 channel = this.channel;
            io.grpc.stub.b_2 stub = (VideoSearchServiceGrpc.VideoSearchServiceStub) io.grpc.stub.a_2.c(new VideoSearchServiceStubFactory(), channel).b(this.duration, this.timeUnit);
            EmptyRequest6 request = (EmptyRequest6) requestParser.parseRequest(methodNameToRequestMethodMap);
            c_2 stubChannel = stub.a;
            MethodDescriptor method = VideoSearchServiceGrpc.detailMethod;
            if (method == null) {
                synchronized(VideoSearchServiceGrpc.class) {
                    method = VideoSearchServiceGrpc.detailMethod;
                    if (method == null) {
                        MethodDescriptor.a_2 builder = MethodDescriptor.b();
                        builder.c = MethodDescriptor.MethodType.UNARY;
                        builder.d = MethodDescriptor.a("proto.video_svr.VideoSearchService", "YouMayLike");
                        builder.e = true;
                        EmptyRequest6 defaultRequest = EmptyRequest6.newDefaultInstance();
                        n registry = ProtoMarshallers.registry;
                        builder.a = new ProtoMarshallers.ProtoMarshaller<>(defaultRequest);
                        VideoListRsp defaultResponse = VideoListRsp.getDefaultInstance();
                        builder.b = new ProtoMarshallers.ProtoMarshaller<>(defaultResponse);
                        method = builder.a();
                        VideoSearchServiceGrpc.detailMethod = method;
                    }
                }
            }

            x = (VideoListRsp) ClientCalls.a(stubChannel, method, stub.b, request);
        }
        // Null reaches the parser when the name matched no branch.
        return responseParser.parseResponse(x);
    }
}
