/*
 * Dispatches twelve room-manager RPCs by action name and returns the value a caller-supplied
 * ResponseParser builds from the reply. In each matching branch the steps run in a fixed order.
 * First comes a RoomManagerGrpc stub with a fresh deadline, then the request parsed from kwargs,
 * then a descriptor lookup or one-time build, and finally a blocking unary call. Descriptors live
 * in static fields of RoomManagerGrpc, so all instances share them, and every build happens under
 * a single lock on that class. An instance holds only its channel and deadline settings and never
 * changes them after construction.
 */
package com.lanvalix.cake.call;

import app.proto.CoverRequest;
import app.proto.QueryUserRoomRequest;
import app.proto.RelationListRequest;
import app.proto.RoomIdRequest;
import app.proto.RoomManagerGrpc;
import app.proto.RoomOptRequest;
import app.proto.RoomStateSnapshot;
import app.proto.RoomUidRequest;
import app.proto.UidListRequest;
import app.proto.UserSceneRequest;

import com.google.protobuf.GeneratedMessageLite;
import com.synomex.protobuf.AdminListResponse;
import com.synomex.protobuf.CreateRoomRequest;
import com.synomex.protobuf.GameListResponse;
import com.synomex.protobuf.PassResponse;
import com.synomex.protobuf.RoomIdInfo;
import com.synomex.protobuf.RoomInfoMessage;
import com.synomex.protobuf.RoomInfoRsp;
import com.synomex.protobuf.RoomProfileResponse;
import com.synomex.protobuf.RoomSeatResponse;
import com.synomex.protobuf.RoomSessionReq;
import com.synomex.protobuf.RoomSessionWrapper2;
import com.synomex.protobuf.RspHeadMessage;
import com.synomex.protobuf.RspWrapper;
import com.synomex.protobuf.ShareInfoRsp;
import com.synomex.protobuf.UserListResponse2;

import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.stub.ClientCalls;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import api.ApiService;
import parser.RequestParser;
import parser.ResponseParser;

import io.grpc.protobuf.lite.ProtoLiteUtils;

public class Cake_Call_ApiRoomManagerService implements ApiService {
    /**
     * Each branch hands this channel to RoomManagerGrpc.newStub, then reads it back through
     * stub.getChannel() into a local that hides this field.
     */
    private Channel channel;
    /**
     * Deadline amount, read together with timeUnit. For example, 500 with TimeUnit.MILLISECONDS
     * gives each call half a second, counted from when its stub is created.
     */
    private int duration;
    private TimeUnit timeUnit;

    public Cake_Call_ApiRoomManagerService(Channel channel, int duration, TimeUnit timeUnit){
        this.channel = channel;
        this.duration = duration;
        this.timeUnit = timeUnit;
    }

    // Runs the named action as a blocking unary call; each method descriptor is built once and cached.
    @Override
    public <T> T call(ResponseParser<T, GeneratedMessageLite> responseParser, RequestParser<?> requestParser, String action, Map kwargs) {
        // Stays null if action matches none of the twelve names, including a name that differs
        // only in letter case, since equals is case-sensitive.
        GeneratedMessageLite rawResponse = null;
        // These are separate ifs, not else-ifs, but every name is distinct, so one call sends at
        // most one RPC. A null action throws NullPointerException on this first comparison.
        if(action.equals("BatchQueryRoomsUserIn")){
            // The deadline is fixed the moment the stub is made, so request parsing and any
            // first-time descriptor build use up part of it.
            RoomManagerGrpc.RoomManagerStub stub = RoomManagerGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            // Any type other than UidListRequest from the parser throws ClassCastException here,
            // before any lock is taken or anything is sent.
            UidListRequest request = (UidListRequest) requestParser.parseRequest(kwargs);
            // The channel comes from the stub, and stub.getCallOptions() carries its deadline into
            // blockingUnaryCall, so the direct call matches what the stub would send.
            Channel channel = stub.getChannel();
            MethodDescriptor methodDescriptor = RoomManagerGrpc.batchQueryRoomsUserInMethod;
            // The descriptor for BatchQueryRoomsUserIn is cached in batchQueryRoomsUserInMethod. Whatever
            // that static field already holds is used without checking its method name, so nothing
            // else may store a different descriptor there. The same rule applies to every cache
            // field below.
            if (methodDescriptor == null) {
                // One lock on the RoomManagerGrpc class guards all twelve cache fields, so the
                // first builds of different actions run one after another. Once a field is set,
                // later calls skip the lock at the outer null check.
                synchronized (RoomManagerGrpc.class) {
                    // Reading again under the lock lets a thread that waited here reuse a
                    // descriptor another thread just stored instead of building and storing its
                    // own.
                    methodDescriptor = RoomManagerGrpc.batchQueryRoomsUserInMethod;
                    if (methodDescriptor == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        // Yields "proto.room_manager.RoomManagerService/BatchQueryRoomsUserIn". A
                        // mismatch with the server's name is not noticed until the call reaches
                        // the server.
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.room_manager.RoomManagerService", "BatchQueryRoomsUserIn"));
                        builder.setSampledToLocalTracing(true);
                        UidListRequest defaultRequest = UidListRequest.getDefaultInstance();
                        // The request marshaller writes the UidListRequest. The response
                        // marshaller built from RoomStateSnapshot's default instance parses the
                        // reply, and that is what makes the cast on the call line hold.
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        RoomStateSnapshot defaultResponse = RoomStateSnapshot.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        methodDescriptor = builder.build();
                        RoomManagerGrpc.batchQueryRoomsUserInMethod = methodDescriptor;
                    }
                }
            }
            // Blocks the calling thread until a reply, an error or the deadline. Any failure
            // surfaces as StatusRuntimeException, which skips parseResponse.
            rawResponse = (RoomStateSnapshot) ClientCalls.blockingUnaryCall(channel, methodDescriptor, stub.getCallOptions(), request);
        }
        // QueryRoomUserIsIn sends a UserSceneRequest and gets a RoomProfileResponse. Its
        // descriptor is cached in queryRoomUserIsInMethod.
        if(action.equals("QueryRoomUserIsIn")){
            // A new stub is made on every call while the channel is reused, so each call gets its
            // own deadline instead of sharing one.
            RoomManagerGrpc.RoomManagerStub stub = RoomManagerGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            // Parsing before the descriptor lookup means a kwargs map the parser cannot handle
            // fails without touching the shared cache.
            UserSceneRequest request = (UserSceneRequest) requestParser.parseRequest(kwargs);
            Channel channel = stub.getChannel();
            MethodDescriptor methodDescriptor = RoomManagerGrpc.queryRoomUserIsInMethod;
            if (methodDescriptor == null) {
                synchronized (RoomManagerGrpc.class) {
                    methodDescriptor = RoomManagerGrpc.queryRoomUserIsInMethod;
                    if (methodDescriptor == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        // Yields "proto.room_manager.RoomManagerService/QueryRoomUserIsIn".
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.room_manager.RoomManagerService", "QueryRoomUserIsIn"));
                        builder.setSampledToLocalTracing(true);
                        UserSceneRequest defaultRequest = UserSceneRequest.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        RoomProfileResponse defaultResponse = RoomProfileResponse.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        methodDescriptor = builder.build();
                        // After this store, every QueryRoomUserIsIn call from any instance takes
                        // the outer null-check shortcut.
                        RoomManagerGrpc.queryRoomUserIsInMethod = methodDescriptor;
                    }
                }
            }
            // The reply is a RoomProfileResponse only because of the response marshaller chosen
            // when the descriptor was built.
            rawResponse = (RoomProfileResponse) ClientCalls.blockingUnaryCall(channel, methodDescriptor, stub.getCallOptions(), request);
        }
        // CheckRoomCover sends a CoverRequest and gets a PassResponse. Its descriptor is cached in
        // checkRoomCoverMethod.
        if(action.equals("CheckRoomCover")){
            RoomManagerGrpc.RoomManagerStub stub = RoomManagerGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            // Requires a CoverRequest from the parser.
            CoverRequest request = (CoverRequest) requestParser.parseRequest(kwargs);
            Channel channel = stub.getChannel();
            MethodDescriptor methodDescriptor = RoomManagerGrpc.checkRoomCoverMethod;
            if (methodDescriptor == null) {
                synchronized (RoomManagerGrpc.class) {
                    methodDescriptor = RoomManagerGrpc.checkRoomCoverMethod;
                    if (methodDescriptor == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        // Across branches only this second argument changes. Here it yields
                        // "proto.room_manager.RoomManagerService/CheckRoomCover".
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.room_manager.RoomManagerService", "CheckRoomCover"));
                        builder.setSampledToLocalTracing(true);
                        CoverRequest defaultRequest = CoverRequest.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        PassResponse defaultResponse = PassResponse.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        methodDescriptor = builder.build();
                        RoomManagerGrpc.checkRoomCoverMethod = methodDescriptor;
                    }
                }
            }
            // The cast to PassResponse follows from the response marshaller built from
            // PassResponse's default instance.
            rawResponse = (PassResponse) ClientCalls.blockingUnaryCall(channel, methodDescriptor, stub.getCallOptions(), request);
        }
        // OperateAdmin sends a RoomOptRequest and gets a RspWrapper. Its descriptor is cached in
        // operateAdminMethod.
        if(action.equals("OperateAdmin")){
            RoomManagerGrpc.RoomManagerStub stub = RoomManagerGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            // A RoomOptRequest is required, or the cast fails before the call.
            RoomOptRequest request = (RoomOptRequest) requestParser.parseRequest(kwargs);
            Channel channel = stub.getChannel();
            MethodDescriptor methodDescriptor = RoomManagerGrpc.operateAdminMethod;
            if (methodDescriptor == null) {
                synchronized (RoomManagerGrpc.class) {
                    methodDescriptor = RoomManagerGrpc.operateAdminMethod;
                    if (methodDescriptor == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        // Yields "proto.room_manager.RoomManagerService/OperateAdmin".
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.room_manager.RoomManagerService", "OperateAdmin"));
                        builder.setSampledToLocalTracing(true);
                        RoomOptRequest defaultRequest = RoomOptRequest.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        RspWrapper defaultResponse = RspWrapper.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        methodDescriptor = builder.build();
                        RoomManagerGrpc.operateAdminMethod = methodDescriptor;
                    }
                }
            }
            // The reply is parsed by the RspWrapper marshaller, so the cast cannot fail for a
            // successful call.
            rawResponse = (RspWrapper) ClientCalls.blockingUnaryCall(channel, methodDescriptor, stub.getCallOptions(), request);
        }
        // QueryUserRelation sends a RelationListRequest and gets a UserListResponse2. Its
        // descriptor is cached in queryUserRelationMethod.
        if(action.equals("QueryUserRelation")){
            RoomManagerGrpc.RoomManagerStub stub = RoomManagerGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            // The parser must return a RelationListRequest for this action.
            RelationListRequest request = (RelationListRequest) requestParser.parseRequest(kwargs);
            Channel channel = stub.getChannel();
            MethodDescriptor methodDescriptor = RoomManagerGrpc.queryUserRelationMethod;
            if (methodDescriptor == null) {
                synchronized (RoomManagerGrpc.class) {
                    methodDescriptor = RoomManagerGrpc.queryUserRelationMethod;
                    if (methodDescriptor == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        // Yields "proto.room_manager.RoomManagerService/QueryUserRelation".
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.room_manager.RoomManagerService", "QueryUserRelation"));
                        builder.setSampledToLocalTracing(true);
                        RelationListRequest defaultRequest = RelationListRequest.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        UserListResponse2 defaultResponse = UserListResponse2.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        methodDescriptor = builder.build();
                        RoomManagerGrpc.queryUserRelationMethod = methodDescriptor;
                    }
                }
            }
            // If the server answers with an error status, StatusRuntimeException leaves
            // rawResponse unset and call ends without parsing.
            rawResponse = (UserListResponse2) ClientCalls.blockingUnaryCall(channel, methodDescriptor, stub.getCallOptions(), request);

        }
        // CreateRoom sends a CreateRoomRequest and gets a RoomIdInfo. Its descriptor is cached in
        // createRoomMethod.
        if(action.equals("CreateRoom")){
            RoomManagerGrpc.RoomManagerStub stub = RoomManagerGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            // The parser must produce a CreateRoomRequest.
            CreateRoomRequest request = (CreateRoomRequest) requestParser.parseRequest(kwargs);
            Channel channel = stub.getChannel();
            MethodDescriptor methodDescriptor = RoomManagerGrpc.createRoomMethod;
            if (methodDescriptor == null) {
                synchronized (RoomManagerGrpc.class) {
                    methodDescriptor = RoomManagerGrpc.createRoomMethod;
                    if (methodDescriptor == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        // Yields "proto.room_manager.RoomManagerService/CreateRoom".
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.room_manager.RoomManagerService", "CreateRoom"));
                        builder.setSampledToLocalTracing(true);
                        // The request template comes from getDefaultInstanceCopy() rather than
                        // getDefaultInstance(). The marshaller takes its message type and parser
                        // from whatever this returns.
                        CreateRoomRequest defaultRequest = CreateRoomRequest.getDefaultInstanceCopy();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        RoomIdInfo defaultResponse = RoomIdInfo.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        methodDescriptor = builder.build();
                        RoomManagerGrpc.createRoomMethod = methodDescriptor;
                    }
                }
            }
            // The reply is parsed as a RoomIdInfo by the response marshaller set above.
            rawResponse = (RoomIdInfo) ClientCalls.blockingUnaryCall(channel, methodDescriptor, stub.getCallOptions(), request);
        }
        // GetRoomShareLink sends a RoomSessionReq and gets a ShareInfoRsp. Its descriptor is
        // cached in getRoomShareLinkMethod.
        if(action.equals("GetRoomShareLink")){
            RoomManagerGrpc.RoomManagerStub stub = RoomManagerGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            // The parser must produce a RoomSessionReq.
            RoomSessionReq request = (RoomSessionReq) requestParser.parseRequest(kwargs);
            Channel channel = stub.getChannel();

            MethodDescriptor methodDescriptor = RoomManagerGrpc.getRoomShareLinkMethod;
            if (methodDescriptor == null) {
                synchronized (RoomManagerGrpc.class) {
                    methodDescriptor = RoomManagerGrpc.getRoomShareLinkMethod;
                    if (methodDescriptor == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        // Yields "proto.room_manager.RoomManagerService/GetRoomShareLink".
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.room_manager.RoomManagerService", "GetRoomShareLink"));
                        builder.setSampledToLocalTracing(true);
                        // The template is obtained through RoomSessionReq.defaultInstance(), and
                        // its result supplies this marshaller's type and parser.
                        RoomSessionReq defaultRequest = RoomSessionReq.defaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        ShareInfoRsp defaultResponse = ShareInfoRsp.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        methodDescriptor = builder.build();
                        RoomManagerGrpc.getRoomShareLinkMethod = methodDescriptor;
                    }
                }
            }
            // The reply arrives as a ShareInfoRsp, parsed by the marshaller built from its default
            // instance.
            rawResponse = (ShareInfoRsp) ClientCalls.blockingUnaryCall(channel, methodDescriptor, stub.getCallOptions(), request);
        }
        // QueryUserRoom sends a QueryUserRoomRequest and gets a RoomInfoRsp. Its descriptor is cached
        // in queryUserRoomMethod.
        if(action.equals("QueryUserRoom")){
            RoomManagerGrpc.RoomManagerStub stub = RoomManagerGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            // The parser must produce a QueryUserRoomRequest.
            QueryUserRoomRequest request = (QueryUserRoomRequest) requestParser.parseRequest(kwargs);
            Channel channel = stub.getChannel();
            MethodDescriptor methodDescriptor = RoomManagerGrpc.queryUserRoomMethod;
            if (methodDescriptor == null) {
                synchronized (RoomManagerGrpc.class) {
                    methodDescriptor = RoomManagerGrpc.queryUserRoomMethod;
                    if (methodDescriptor == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        // Yields "proto.room_manager.RoomManagerService/QueryUserRoom".
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.room_manager.RoomManagerService", "QueryUserRoom"));
                        builder.setSampledToLocalTracing(true);
                        QueryUserRoomRequest defaultRequest = QueryUserRoomRequest.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        RoomInfoRsp defaultResponse = RoomInfoRsp.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        methodDescriptor = builder.build();
                        RoomManagerGrpc.queryUserRoomMethod = methodDescriptor;
                    }
                }
            }
            // Blocks until a RoomInfoRsp arrives or the deadline from the stub expires.
            rawResponse = (RoomInfoRsp) ClientCalls.blockingUnaryCall(channel, methodDescriptor, stub.getCallOptions(), request);
        }
        // UpdateProfile sends a RoomInfoMessage and gets a RspHeadMessage. Its descriptor is
        // cached in updateProfileMethod.
        if(action.equals("UpdateProfile")){
            RoomManagerGrpc.RoomManagerStub stub = RoomManagerGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            // The parser must produce a RoomInfoMessage.
            RoomInfoMessage request = (RoomInfoMessage) requestParser.parseRequest(kwargs);
            Channel channel = stub.getChannel();
            MethodDescriptor methodDescriptor = RoomManagerGrpc.updateProfileMethod;
            if (methodDescriptor == null) {
                synchronized (RoomManagerGrpc.class) {
                    methodDescriptor = RoomManagerGrpc.updateProfileMethod;
                    if (methodDescriptor == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        // Yields "proto.room_manager.RoomManagerService/UpdateProfile".
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.room_manager.RoomManagerService", "UpdateProfile"));
                        builder.setSampledToLocalTracing(true);
                        RoomInfoMessage defaultRequest = RoomInfoMessage.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        RspHeadMessage defaultResponse = RspHeadMessage.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        methodDescriptor = builder.build();
                        RoomManagerGrpc.updateProfileMethod = methodDescriptor;
                    }
                }
            }
            // The reply is parsed as a RspHeadMessage, as set by this descriptor's response
            // marshaller.
            rawResponse = (RspHeadMessage) ClientCalls.blockingUnaryCall(channel, methodDescriptor, stub.getCallOptions(), request);
        }
        // QueryRoomInfo sends a RoomIdRequest and gets a RoomSeatResponse. Its descriptor is
        // cached in queryRoomInfoMethod.
        if(action.equals("QueryRoomInfo")){
            RoomManagerGrpc.RoomManagerStub stub = RoomManagerGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            // The parser must produce a RoomIdRequest.
            RoomIdRequest request = (RoomIdRequest) requestParser.parseRequest(kwargs);
            Channel channel = stub.getChannel();
            MethodDescriptor methodDescriptor = RoomManagerGrpc.queryRoomInfoMethod;
            if (methodDescriptor == null) {
                synchronized (RoomManagerGrpc.class) {
                    methodDescriptor = RoomManagerGrpc.queryRoomInfoMethod;
                    if (methodDescriptor == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        // Yields "proto.room_manager.RoomManagerService/QueryRoomInfo".
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.room_manager.RoomManagerService", "QueryRoomInfo"));
                        builder.setSampledToLocalTracing(true);
                        RoomIdRequest defaultRequest = RoomIdRequest.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        RoomSeatResponse defaultResponse = RoomSeatResponse.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        methodDescriptor = builder.build();
                        RoomManagerGrpc.queryRoomInfoMethod = methodDescriptor;
                    }
                }
            }
            // The reply is a RoomSeatResponse, matching the response marshaller chosen above.
            rawResponse = (RoomSeatResponse) ClientCalls.blockingUnaryCall(channel, methodDescriptor, stub.getCallOptions(), request);
        }
        // QueryAdminList sends a RoomUidRequest and gets an AdminListResponse. Its descriptor is
        // cached in queryAdminListMethod.
        if(action.equals("QueryAdminList")){
            RoomManagerGrpc.RoomManagerStub stub = RoomManagerGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            // The parser must produce a RoomUidRequest.
            RoomUidRequest request = (RoomUidRequest) requestParser.parseRequest(kwargs);
            Channel channel = stub.getChannel();
            MethodDescriptor methodDescriptor = RoomManagerGrpc.queryAdminListMethod;
            if (methodDescriptor == null) {
                synchronized (RoomManagerGrpc.class) {
                    methodDescriptor = RoomManagerGrpc.queryAdminListMethod;
                    if (methodDescriptor == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        // Yields "proto.room_manager.RoomManagerService/QueryAdminList".
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.room_manager.RoomManagerService", "QueryAdminList"));
                        builder.setSampledToLocalTracing(true);
                        RoomUidRequest defaultRequest = RoomUidRequest.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        AdminListResponse defaultResponse = AdminListResponse.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        methodDescriptor = builder.build();
                        RoomManagerGrpc.queryAdminListMethod = methodDescriptor;
                    }
                }
            }
            // The reply is an AdminListResponse, matching this descriptor's response marshaller.
            rawResponse = (AdminListResponse) ClientCalls.blockingUnaryCall(channel, methodDescriptor, stub.getCallOptions(), request);
        }
        // GetGameToolbar sends a RoomSessionWrapper2 and gets a GameListResponse. Its descriptor
        // is cached in getGameToolbarMethod.
        if(action.equals("GetGameToolbar")){
            RoomManagerGrpc.RoomManagerStub stub = RoomManagerGrpc.newStub(channel).withDeadlineAfter(duration, timeUnit);
            // The parser must produce a RoomSessionWrapper2.
            RoomSessionWrapper2 request = (RoomSessionWrapper2) requestParser.parseRequest(kwargs);
            Channel channel = stub.getChannel();
            MethodDescriptor methodDescriptor = RoomManagerGrpc.getGameToolbarMethod;
            if (methodDescriptor == null) {
                synchronized (RoomManagerGrpc.class) {
                    methodDescriptor = RoomManagerGrpc.getGameToolbarMethod;
                    if (methodDescriptor == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        // Yields "proto.room_manager.RoomManagerService/GetGameToolbar".
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.room_manager.RoomManagerService", "GetGameToolbar"));
                        builder.setSampledToLocalTracing(true);
                        RoomSessionWrapper2 defaultRequest = RoomSessionWrapper2.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                        GameListResponse defaultResponse = GameListResponse.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultResponse));
                        methodDescriptor = builder.build();
                        RoomManagerGrpc.getGameToolbarMethod = methodDescriptor;
                    }
                }
            }
            // This is the last branch. A GameListResponse stored here, or null if no branch
            // matched, is the only input the parser gets.
            rawResponse = (GameListResponse) ClientCalls.blockingUnaryCall(channel, methodDescriptor, stub.getCallOptions(), request);
        }


        // Whatever the ResponseParser builds from the reply is returned unchanged. When no action
        // matched it receives null, and its handling of that decides the result.
        return responseParser.parseResponse(rawResponse);
    }
}
