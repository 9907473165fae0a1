/*
 * Runs the single audio-user lookup GetAudioUserInfo as a blocking unary gRPC call with a per-call
 * deadline, caching its MethodDescriptor in a static field of AudioUserServiceGrpc under that
 * class's lock, and passes the reply to the response parser. Any other name skips the RPC and
 * hands the parser null.
 */
package com.lanvalix.cake.call;

import app.proto.AudioUserServiceGrpc;
import app.proto.RoomRequest;
import app.proto.StubFactory3;

import com.google.protobuf.GeneratedMessageLite;
import com.synomex.protobuf.UserInfoRsp;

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

/**
 * Dispatches audio user service calls by method name as blocking unary gRPC calls.
 */
public class Cake_Call_ApiRoomUserService implements ApiService {
    private Channel channel;
    private int duration;
    private TimeUnit timeUnit;

    public Cake_Call_ApiRoomUserService(Channel channel, int duration, TimeUnit timeUnit) {
        this.channel = channel;
        this.duration = duration;
        this.timeUnit = timeUnit;
    }

    @Override
    public <T> T call(ResponseParser<T, GeneratedMessageLite> responseParser, RequestParser<?> requestParser, String m, Map headers) {

        AudioUserServiceGrpc.AudioUserStub AudioUser = null;

        if (m.equals("GetAudioUserInfo")) {
            // The stub comes from AbstractBlockingStub.newStub with a StubFactory3 and is cast to
            // AudioUserStub. It is rebuilt on every call so that withDeadlineAfter below starts
            // the deadline now.
            AudioUser = (AudioUserServiceGrpc.AudioUserStub) AbstractBlockingStub.newStub(new StubFactory3(), channel);
            AudioUser = (AudioUserServiceGrpc.AudioUserStub) AudioUser.withDeadlineAfter(duration, timeUnit);
        }

        UserInfoRsp GetAudioUserInfoResult = null;

        if (m.equals("GetAudioUserInfo")) {
            // The parser must return a RoomRequest for this name, or the cast throws
            // ClassCastException before any RPC.
            RoomRequest req = (RoomRequest) requestParser.parseRequest(headers);
            // Build and cache the method descriptor on first use.
            MethodDescriptor descriptor = AudioUserServiceGrpc.getAudioUserInfoMethod;
            if (descriptor == null) {
                synchronized (AudioUserServiceGrpc.class) {
                    descriptor = AudioUserServiceGrpc.getAudioUserInfoMethod;
                    if (descriptor == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        // Resolves to proto.room_manager.AudioUserService/GetAudioUserInfo, a
                        // different service from the mic manager one.
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.room_manager.AudioUserService", "GetAudioUserInfo"));
                        builder.setSampledToLocalTracing(true);
                        RoomRequest requestPrototype = RoomRequest.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
                        UserInfoRsp responsePrototype = UserInfoRsp.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responsePrototype));
                        descriptor = builder.build();
                        AudioUserServiceGrpc.getAudioUserInfoMethod = descriptor;
                    }
                }
            }
            // Takes the channel and deadline options from the stub; failures, including an expired
            // deadline, escape as exceptions before the parse step below.
            GetAudioUserInfoResult = (UserInfoRsp) ClientCalls.blockingUnaryCall(AudioUser.getChannel(), descriptor, AudioUser.getCallOptions(), req);
        }
        if (m.equals("GetAudioUserInfo")) {
            return responseParser.parseResponse(GetAudioUserInfoResult);
        }
        // A name other than GetAudioUserInfo, compared case-sensitively, makes no call and passes
        // null to the parser.
        return responseParser.parseResponse(null);
    }
}
