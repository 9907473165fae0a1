/*
 * Runs the room ranking RPC over a gRPC channel. call handles only the action
 * GetVideoRoomRankingList: it builds a blocking stub that carries the deadline and parses the
 * request from the map. It then gets the method descriptor stored in RankingListGrpc, building it
 * once under a lock, and blocks on the call. Any other action name passes null to the response
 * parser.
 */
package com.lanvalix.cake.call;

import app.proto.RankingListGrpc;
import app.proto.StubFactory4;

import com.google.protobuf.GeneratedMessageLite;
import com.synomex.protobuf.RankingListRsp;
import com.synomex.protobuf.RoomRankingRequest;

import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.AbstractBlockingStub;
import io.grpc.stub.ClientCalls;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import api.ApiService;
import parser.RequestParser;
import parser.ResponseParser;

/** Client for proto.rankinglist.RankingListService: call() runs the RPC named by str. */
public class Cake_Call_ApiRoomRankListService implements ApiService {
    private Channel channel;
    private int duration;
    private TimeUnit timeUnit;

    public Cake_Call_ApiRoomRankListService(Channel channel, int duration, TimeUnit timeUnit) {
        this.channel = channel;
        this.duration = duration;
        this.timeUnit = timeUnit;
    }

    @Override
    public <T> T call(ResponseParser<T, GeneratedMessageLite> responseParser, RequestParser<?> requestParser, String str, Map map) {
        GeneratedMessageLite response = null;
        // The match is exact, so a name that differs in case or spelling skips the call.
        if (str.equals("GetVideoRoomRankingList")) {
            // withDeadlineAfter yields a stub whose call options carry the deadline, and the call
            // below uses those options.
            RankingListGrpc.Stub stub = ((RankingListGrpc.Stub) AbstractBlockingStub.newStub(new StubFactory4(), this.channel)).withDeadlineAfter(this.duration, this.timeUnit);
            RoomRankingRequest request = (RoomRankingRequest) requestParser.parseRequest(map);
            MethodDescriptor methodDescriptor = RankingListGrpc.rankingListMethod;
            // The descriptor is checked once without the lock and again inside it. Two threads
            // racing here therefore build it only once, and both use the stored one.
            if (methodDescriptor == null) {
                synchronized (RankingListGrpc.class) {
                    methodDescriptor = RankingListGrpc.rankingListMethod;
                    if (methodDescriptor == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName(RankingListGrpc.SERVICE_NAME, "GetVideoRoomRankingList"));
                        builder.setSampledToLocalTracing(true);
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(RoomRankingRequest.getDefaultInstance()));
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(RankingListRsp.getDefaultInstance()));
                        methodDescriptor = builder.build();
                        RankingListGrpc.rankingListMethod = methodDescriptor;
                    }
                }
            }
            // Blocks this thread until the answer arrives or the deadline passes. A failed or
            // timed-out call throws from here.
            response = (RankingListRsp) ClientCalls.blockingUnaryCall(stub.getChannel(), methodDescriptor, stub.getCallOptions(), request);
        }
        return responseParser.parseResponse(response);
    }
}
