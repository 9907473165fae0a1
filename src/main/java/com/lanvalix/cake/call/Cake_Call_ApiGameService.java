/*
 * Calls the game service's PlayGameList over gRPC, blocking until the reply, and passes the
 * GameListResponse to the caller's response parser. A fresh stub is built per call only to carry
 * the channel and a deadline; the method descriptor is built once and cached on GameServiceGrpc
 * for all instances.
 */
package com.lanvalix.cake.call;

import app.proto.game.EnterSceneRequest;
import app.proto.game.GameListResponse;
import app.proto.game.GameServiceGrpc;
import app.proto.game.GameServiceStubFactory;

import com.google.protobuf.GeneratedMessageLite;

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

public class Cake_Call_ApiGameService implements ApiService {

    private Channel channel;
    private int duration;
    private TimeUnit timeUnit;

    public Cake_Call_ApiGameService(Channel channel, int duration, TimeUnit timeUnit) {
        this.channel = channel;
        this.duration = duration;
        this.timeUnit = timeUnit;
    }

    /**
     * Only "PlayGameList" triggers a call; any other name leaves response null, which the parser
     * then receives.
     */
    @Override
    public <T> T call(ResponseParser<T, GeneratedMessageLite> responseParser, RequestParser<?> requestParser, String method, Map params) {
        GameListResponse response = null;
        if (method.equals("PlayGameList")) {
            // withDeadlineAfter fixes the deadline now, so the time spent parsing the request
            // below also counts against duration.
            GameServiceGrpc.GameServiceStub gameServiceStub = (GameServiceGrpc.GameServiceStub) AbstractBlockingStub
                .newStub(new GameServiceStubFactory(), channel).withDeadlineAfter(duration, timeUnit);
            // Throws ClassCastException before any network work if the parser yields anything
            // other than an EnterSceneRequest.
            EnterSceneRequest request = (EnterSceneRequest) requestParser.parseRequest(params);
            MethodDescriptor playGameListMethod = GameServiceGrpc.playGameListMethod;
            if (playGameListMethod == null) {
                // Second check under the class lock so two first callers do not each build and
                // store a descriptor.
                synchronized (GameServiceGrpc.class) {
                    playGameListMethod = GameServiceGrpc.playGameListMethod;
                    if (playGameListMethod == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.gameservice.GameServer", "PlayGameList"));
                        builder.setSampledToLocalTracing(true);
                        EnterSceneRequest defaultRequest = EnterSceneRequest.getDefaultInstance();
                        // The default instances only give the lite marshallers their message
                        // parsers; the response one decides how reply bytes become a
                        // GameListResponse.
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        GameListResponse defaultResponse = GameListResponse.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        playGameListMethod = builder.build();
                        GameServiceGrpc.playGameListMethod = playGameListMethod;
                    }
                }
            }

            response = (GameListResponse) ClientCalls.blockingUnaryCall(
                gameServiceStub.getChannel(), playGameListMethod, gameServiceStub.getCallOptions(), request);

        }
        return responseParser.parseResponse(response);
    }
}
