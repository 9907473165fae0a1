/*
 * Sends LiveStats to the live-record service as a blocking unary gRPC call and gives the decoded
 * RoomStatsResponse to the caller's response parser. The request message type is
 * RoomSessionResponse2, as the cast and the request marshaller both require. The method descriptor
 * is built on first use and kept on LiveRecordServiceGrpc for later calls.
 */
package com.lanvalix.cake.call;

import app.proto.JoinRoomStubFactory;
import app.proto.LiveRecordServiceGrpc;

import com.google.protobuf.GeneratedMessageLite;
import com.synomex.protobuf.RoomSessionResponse2;
import com.synomex.protobuf.RoomStatsResponse;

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

public class Cake_Call_ApiLiveStatService implements ApiService {

    /**
     * The channel is reused for every call; duration and timeUnit become a new deadline each time
     * a stub is made.
     */
    private Channel channel;
    private int duration;
    private TimeUnit timeUnit;

    public Cake_Call_ApiLiveStatService(Channel channel, int duration, TimeUnit timeUnit) {
        this.channel = channel;
        this.duration = duration;
        this.timeUnit = timeUnit;
    }

    /**
     * Names other than "LiveStats" make no call and the parser gets null.
     */
    @Override
    public <T> T call(ResponseParser<T, GeneratedMessageLite> responseParser, RequestParser<?> requestParser, String method, Map params) {
        RoomStatsResponse response = null;
        if (method.equals("LiveStats")) {
            LiveRecordServiceGrpc.LiveRecordStub liveRecordStub = (LiveRecordServiceGrpc.LiveRecordStub) AbstractBlockingStub
                .newStub(new JoinRoomStubFactory(), channel).withDeadlineAfter(duration, timeUnit);
            RoomSessionResponse2 liveStatRequest = (RoomSessionResponse2) requestParser.parseRequest(params);
            MethodDescriptor liveStatsMethod = LiveRecordServiceGrpc.liveStatsMethod;
            // Unlocked read for the usual cached case, then a recheck under the class lock so
            // concurrent first callers share one stored descriptor.
            if (liveStatsMethod == null) {
                synchronized (LiveRecordServiceGrpc.class) {
                    liveStatsMethod = LiveRecordServiceGrpc.liveStatsMethod;
                    if (liveStatsMethod == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        // The full name is the service string, a slash, then LiveStats, and it has
                        // to match the method the server registers.
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.live_reocrd.LiveRecordService", "LiveStats"));
                        builder.setSampledToLocalTracing(true);
                        RoomSessionResponse2 defaultRequest = RoomSessionResponse2.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        RoomStatsResponse defaultResponse = RoomStatsResponse.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        liveStatsMethod = builder.build();
                        LiveRecordServiceGrpc.liveStatsMethod = liveStatsMethod;
                    }
                }
            }
            // Waits on this thread; a failure or expired deadline throws StatusRuntimeException
            // instead of returning.
            response = (RoomStatsResponse) ClientCalls.blockingUnaryCall(
                liveRecordStub.getChannel(), liveStatsMethod, liveRecordStub.getCallOptions(), liveStatRequest);

        }

        return responseParser.parseResponse(response);

    }

}
