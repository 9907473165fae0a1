/*
 * Wraps two unary gRPC calls of the join-room service, QueryRoomOnlineUserList and KickOut, behind
 * one call method chosen by name. Each branch builds a stub carrying the deadline, converts params
 * with the request parser, lazily creates the branch's descriptor on JoinRoomServiceGrpc, and
 * blocks for the reply. Both branches share the class lock for descriptor creation, and their
 * results meet in one parser call at the end.
 */
package com.lanvalix.cake.call;

import app.proto.GiftStubFactory;
import app.proto.JoinRoomServiceGrpc;

import com.google.protobuf.GeneratedMessageLite;
import com.synomex.protobuf.RoomEntryRequest;
import com.synomex.protobuf.UserListPage;
import com.synomex.protobuf.KickUserReq;
import com.synomex.protobuf.RspHeadResponse2;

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

public class Cake_Call_ApiJoinRoomService implements ApiService {

    /**
     * Set once by the constructor and read by both branches; duration and timeUnit are combined
     * into a fresh deadline for every call.
     */
    private Channel channel;
    private int duration;
    private TimeUnit timeUnit;

    public Cake_Call_ApiJoinRoomService(Channel channel, int duration, TimeUnit timeUnit) {
        this.channel = channel;
        this.duration = duration;
        this.timeUnit = timeUnit;
    }

    /**
     * The two checks are separate ifs, but a string equals at most one name, so at most one RPC
     * runs per call; a null method throws NullPointerException at the first check.
     */
    @Override
    public <T> T call(ResponseParser<T, GeneratedMessageLite> responseParser, RequestParser<?> requestParser, String method,
            Map params) {

        UserListPage roomStateResponse = null;
        if (method.equals("QueryRoomOnlineUserList")) {
            JoinRoomServiceGrpc.JoinRoomStub joinRoomStub = (JoinRoomServiceGrpc.JoinRoomStub) AbstractBlockingStub
                .newStub(new GiftStubFactory(), channel).withDeadlineAfter(duration, timeUnit);
            // The parser must yield a RoomEntryRequest for this name; any other type fails the
            // cast before the call is made.
            RoomEntryRequest roomEntryRequest = (RoomEntryRequest) requestParser.parseRequest(params);
            MethodDescriptor onlineUserListMethod = JoinRoomServiceGrpc.queryRoomOnlineUserListMethod;
            if (onlineUserListMethod == null) {
                // The descriptor is rechecked under the lock so a thread that waited reuses the
                // one just stored rather than building another.
                synchronized (JoinRoomServiceGrpc.class) {
                    onlineUserListMethod = JoinRoomServiceGrpc.queryRoomOnlineUserListMethod;
                    if (onlineUserListMethod == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.join_room.JoinRoomService", "QueryRoomOnlineUserList"));
                        builder.setSampledToLocalTracing(true);
                        RoomEntryRequest defaultRequest = RoomEntryRequest.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        UserListPage defaultResponse = UserListPage.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        onlineUserListMethod = builder.build();
                        JoinRoomServiceGrpc.queryRoomOnlineUserListMethod = onlineUserListMethod;
                    }
                }
            }
            // Blocks until the server answers or the deadline passes; failures throw
            // StatusRuntimeException and skip the parser.
            roomStateResponse = (UserListPage) ClientCalls.blockingUnaryCall(
                joinRoomStub.getChannel(), onlineUserListMethod,
                joinRoomStub.getCallOptions(), roomEntryRequest);
        }

        RspHeadResponse2 kickOutResponse = null;
        if (method.equals("KickOut")) {
            JoinRoomServiceGrpc.JoinRoomStub joinRoomStub = (JoinRoomServiceGrpc.JoinRoomStub) AbstractBlockingStub
                .newStub(new GiftStubFactory(), channel).withDeadlineAfter(duration, timeUnit);
            // Here the same request parser must produce a KickUserReq, so the parser passed in has
            // to match the method name.
            KickUserReq kickUserReq = (KickUserReq) requestParser.parseRequest(params);
            MethodDescriptor kickOutMethod = JoinRoomServiceGrpc.kickOutMethod;
            if (kickOutMethod == null) {
                synchronized (JoinRoomServiceGrpc.class) {
                    kickOutMethod = JoinRoomServiceGrpc.kickOutMethod;
                    if (kickOutMethod == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.join_room.JoinRoomService", "KickOut"));
                        builder.setSampledToLocalTracing(true);
                        KickUserReq defaultRequest = KickUserReq.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        RspHeadResponse2 defaultResponse = RspHeadResponse2.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        kickOutMethod = builder.build();
                        JoinRoomServiceGrpc.kickOutMethod = kickOutMethod;
                    }
                }
            }
            kickOutResponse = (RspHeadResponse2) ClientCalls.blockingUnaryCall(
                joinRoomStub.getChannel(), kickOutMethod,
                joinRoomStub.getCallOptions(), kickUserReq);
        }

        // The online list wins when set, otherwise the KickOut reply is used; e.g. method
        // "KickOut" leaves roomStateResponse null and passes the RspHeadResponse2, while an
        // unknown name passes null.
        return responseParser.parseResponse(roomStateResponse != null ? roomStateResponse : kickOutResponse);
    }

}
