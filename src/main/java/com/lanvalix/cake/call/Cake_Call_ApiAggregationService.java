/*
 * Sends AggregationForYou as a blocking unary gRPC call and passes the decoded reply to a
 * caller-supplied response parser. The constructor fixes the channel and a per-call deadline; call
 * turns the params into a request through the request parser, builds and caches the method
 * descriptor on AggregationServiceGrpc the first time, then waits for the reply.
 */
package com.lanvalix.cake.call;

import app.proto.AggregationServiceGrpc;
import app.proto.StubFactory2;
import app.proto.AggregationForYouRequest;

import com.google.protobuf.GeneratedMessageLite;
import com.synomex.protobuf.AggregationForYouResponse;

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

public class Cake_Call_ApiAggregationService implements ApiService {

    /**
     * Shared by every call; duration with timeUnit sets each call's deadline, e.g. 3 and SECONDS
     * gives a call 3 s before gRPC fails it with DEADLINE_EXCEEDED.
     */
    private Channel channel;
    private int duration;
    private TimeUnit timeUnit;

    public Cake_Call_ApiAggregationService(Channel channel, int duration, TimeUnit timeUnit) {
        this.channel = channel;
        this.duration = duration;
        this.timeUnit = timeUnit;
    }

    /**
     * Any other method name skips the RPC and the parser receives null; a null method throws
     * NullPointerException at the name check.
     */
    @Override
    public <T> T call(ResponseParser<T, GeneratedMessageLite> responseParser, RequestParser<?> requestParser, String method, Map params) {
        AggregationForYouResponse response = null;
        if (method.equals("AggregationForYou")) {
            AggregationServiceGrpc.AggregationStub aggregationStub = (AggregationServiceGrpc.AggregationStub) AbstractBlockingStub
                .newStub(new StubFactory2(), channel).withDeadlineAfter(duration, timeUnit);
            // The parser must return a AggregationForYouRequest, otherwise the cast throws before anything is
            // sent.
            AggregationForYouRequest pageContextRequest = (AggregationForYouRequest) requestParser.parseRequest(params);
            MethodDescriptor aggregationMethod = AggregationServiceGrpc.aggregationForYouMethod;
            // The recheck under the class lock lets a thread that lost the race reuse the
            // descriptor another thread just stored rather than build its own.
            if (aggregationMethod == null) {
                synchronized (AggregationServiceGrpc.class) {
                    aggregationMethod = AggregationServiceGrpc.aggregationForYouMethod;
                    if (aggregationMethod == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        // Joins service and method with a slash:
                        // proto.video_svr.AggregationService/AggregationForYou.
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.video_svr.AggregationService", "AggregationForYou"));
                        builder.setSampledToLocalTracing(true);
                        AggregationForYouRequest defaultRequest = AggregationForYouRequest.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        AggregationForYouResponse defaultResponse = AggregationForYouResponse.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        aggregationMethod = builder.build();
                        AggregationServiceGrpc.aggregationForYouMethod = aggregationMethod;
                    }
                }
            }
            // Blocks this thread; a failed call or a passed deadline throws
            // StatusRuntimeException, so the parser below is never reached.
            response = (AggregationForYouResponse) ClientCalls.blockingUnaryCall(
                aggregationStub.getChannel(), aggregationMethod, aggregationStub.getCallOptions(), pageContextRequest);
        }
        return responseParser.parseResponse(response);
    }

}
