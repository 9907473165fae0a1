package com.lanvalix.cake.call;

import com.synomex.protobuf.StatusMapResponse;
import com.synomex.protobuf.UserListResponse3;
import com.synomex.protobuf.EpisodeStatusResponse;
import com.synomex.protobuf.UserListPageRsp2;
import com.synomex.protobuf.RelationStatusResponse3;
import com.synomex.protobuf.UserListRsp;
import com.synomex.protobuf.RelationStatusRsp;
import com.synomex.protobuf.HeadOnlyAck;
import com.synomex.protobuf.RelationCountRsp;
import com.synomex.protobuf.UserListPageRsp;
import com.synomex.protobuf.UserInfoResponse;
import com.synomex.protobuf.RelationStatusResponse2;
import app.proto.AnchorMessage;
import app.proto.BlockRequest;
import app.proto.ListRequest;
import app.proto.RelationServiceGrpc;
import app.proto.SearchShowRequest;
import app.proto.UidPair;
import app.proto.UidStartIndexRequest;
import app.proto.FansListRequest;
import app.proto.UidStartIndexResponse;
import app.proto.UidStatusMessage;
import app.proto.UidToUidsMessage;
import app.proto.UserTargetRequest;

import com.google.protobuf.GeneratedMessageLite;
import com.synomex.protobuf.FollowSceneRequest;
import com.synomex.protobuf.FollowSceneRequest;
import com.synomex.protobuf.RelationStatusResponse;

import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import api.ApiService;
import parser.RequestParser;
import parser.ResponseParser;
import io.grpc.protobuf.lite.ProtoLiteUtils;

/**
 * Client for proto.relation_svr.RelationService. It maps twelve API names to unary gRPC methods,
 * each with a fixed request type and response type.
 */
public class Cake_Call_ApiRelationService implements ApiService {
    private Channel channel;
    private int duration;
    private TimeUnit timeUnit;

    /**
     * duration and timeUnit set the deadline for every call. For example, 5 and SECONDS cancels
     * any call not finished within 5 seconds of its stub being created.
     */
    public Cake_Call_ApiRelationService(Channel channel, int duration, TimeUnit timeUnit) {
        this.channel = channel;
        this.duration = duration;
        this.timeUnit = timeUnit;
    }

    /**
     * Dispatches on an exact, case-sensitive apiName. The checks are independent ifs, but all the
     * names differ, so at most one branch runs. An unknown name sends nothing and passes null to
     * the parser. A failed or timed-out call throws a gRPC StatusRuntimeException, so the parser
     * only sees replies that actually arrived.
     */
    @Override
    public <T> T call(ResponseParser<T, GeneratedMessageLite> parser, RequestParser<?> request, String apiName, Map customInfo) {
        GeneratedMessageLite generatedMessageLite = null;
        if (apiName.equals("BlockUser")) {
            // The stub is rebuilt on every call because withDeadlineAfter fixes an absolute
            // deadline at this point. Reusing one stub would make later calls inherit a clock that
            // is already running.
            AbstractStub stub = (RelationServiceGrpc.RelationServiceBlockingStub) RelationServiceGrpc.newStub(this.channel).withDeadlineAfter(duration, timeUnit);
            // For this name the request parser must return a BlockRequest, or the cast throws
            // before any network traffic.
            BlockRequest blockUserRequest = (BlockRequest) request.parseRequest(customInfo);
            Channel stubChannel = stub.getChannel();
            MethodDescriptor<BlockRequest, RelationStatusResponse2> blockUserMethod = RelationServiceGrpc.blockUserMethod;
            // Builds the BlockUser descriptor on first use and stores it in a static field on
            // RelationServiceGrpc, so all instances of this class share it.
            if (blockUserMethod == null) {
                // Locking on RelationServiceGrpc.class means only one thread builds a descriptor
                // for this service at a time. The second read inside the lock stops two racing
                // threads from each building one.
                synchronized (RelationServiceGrpc.class) {
                    blockUserMethod = RelationServiceGrpc.blockUserMethod;
                    if (blockUserMethod == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        // Produces "proto.relation_svr.RelationService/BlockUser". The server
                        // matches on this exact string.
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.relation_svr.RelationService", "BlockUser"));
                        builder.setSampledToLocalTracing(true);
                        BlockRequest requestPrototype = BlockRequest.getDefaultInstance();
                        // The request and response marshallers take the default instances as
                        // prototypes, which fixes the types that the wire bytes are read into.
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
                        RelationStatusResponse2 responsePrototype = RelationStatusResponse2.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responsePrototype));
                        blockUserMethod = builder.build();
                        RelationServiceGrpc.blockUserMethod = blockUserMethod;
                    }
                }
            }
            // Keeps the calling thread waiting until the reply arrives or the deadline passes.
            generatedMessageLite = (RelationStatusResponse2) ClientCalls.blockingUnaryCall(stubChannel, blockUserMethod, stub.getCallOptions(), blockUserRequest);
        }
        // The search request is a SearchShowRequest, and the reply is a
        // UserInfoResponse.
        if (apiName.equals("SearchUserWithRelateSt")) {
            AbstractStub stub = (RelationServiceGrpc.RelationServiceBlockingStub) RelationServiceGrpc.newStub(this.channel).withDeadlineAfter(duration, timeUnit);
            SearchShowRequest searchRequest = (SearchShowRequest) request.parseRequest(customInfo);
            Channel stubChannel = stub.getChannel();
            MethodDescriptor<SearchShowRequest, UserInfoResponse> searchUserMethod = RelationServiceGrpc.searchUserWithRelateStMethod;
            if (searchUserMethod == null) {
                synchronized (RelationServiceGrpc.class) {
                    searchUserMethod = RelationServiceGrpc.searchUserWithRelateStMethod;
                    if (searchUserMethod == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.relation_svr.RelationService", "SearchUserWithRelateSt"));
                        builder.setSampledToLocalTracing(true);
                        SearchShowRequest requestPrototype = SearchShowRequest.defaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
                        UserInfoResponse responsePrototype = UserInfoResponse.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responsePrototype));
                        searchUserMethod = builder.build();
                        RelationServiceGrpc.searchUserWithRelateStMethod = searchUserMethod;
                    }
                }
            }
            generatedMessageLite = (UserInfoResponse) ClientCalls.blockingUnaryCall(stubChannel, searchUserMethod, stub.getCallOptions(), searchRequest);
        }
        // BlockList takes a UidStartIndexRequest, while FansList takes a FansListRequest. A
        // parser built for one of these names fails the cast on the other.
        if (apiName.equals("BlockList")) {
            AbstractStub stub = (RelationServiceGrpc.RelationServiceBlockingStub) RelationServiceGrpc.newStub(this.channel).withDeadlineAfter(duration, timeUnit);
            UidStartIndexRequest blockListRequest = (UidStartIndexRequest) request.parseRequest(customInfo);
            Channel stubChannel = stub.getChannel();
            MethodDescriptor<UidStartIndexRequest, UserListPageRsp> blockListMethod = RelationServiceGrpc.blockListMethod;
            if (blockListMethod == null) {
                synchronized (RelationServiceGrpc.class) {
                    blockListMethod = RelationServiceGrpc.blockListMethod;
                    if (blockListMethod == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.relation_svr.RelationService", "BlockList"));
                        builder.setSampledToLocalTracing(true);
                        UidStartIndexRequest requestPrototype = UidStartIndexRequest.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
                        UserListPageRsp responsePrototype = UserListPageRsp.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responsePrototype));
                        blockListMethod = builder.build();
                        RelationServiceGrpc.blockListMethod = blockListMethod;
                    }
                }
            }
            generatedMessageLite = (UserListPageRsp) ClientCalls.blockingUnaryCall(stubChannel, blockListMethod, stub.getCallOptions(), blockListRequest);
        }
        // RelationsCnt sends a UidStatusMessage and reads back a RelationCountRsp.
        if (apiName.equals("RelationsCnt")) {
            AbstractStub stub = (RelationServiceGrpc.RelationServiceBlockingStub) RelationServiceGrpc.newStub(this.channel).withDeadlineAfter(duration, timeUnit);
            UidStatusMessage relationsCntRequest = (UidStatusMessage) request.parseRequest(customInfo);
            Channel stubChannel = stub.getChannel();
            MethodDescriptor<UidStatusMessage, RelationCountRsp> relationsCntMethod = RelationServiceGrpc.relationsCntMethod;
            if (relationsCntMethod == null) {
                synchronized (RelationServiceGrpc.class) {
                    relationsCntMethod = RelationServiceGrpc.relationsCntMethod;
                    if (relationsCntMethod == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.relation_svr.RelationService", "RelationsCnt"));
                        builder.setSampledToLocalTracing(true);
                        UidStatusMessage requestPrototype = UidStatusMessage.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
                        RelationCountRsp responsePrototype = RelationCountRsp.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responsePrototype));
                        relationsCntMethod = builder.build();
                        RelationServiceGrpc.relationsCntMethod = relationsCntMethod;
                    }
                }
            }
            generatedMessageLite = (RelationCountRsp) ClientCalls.blockingUnaryCall(stubChannel, relationsCntMethod, stub.getCallOptions(), relationsCntRequest);
        }
        // RecordRetainFollow sends an AnchorMessage and reads a HeadOnlyAck.
        if (apiName.equals("RecordRetainFollow")) {
            AbstractStub stub = (RelationServiceGrpc.RelationServiceBlockingStub) RelationServiceGrpc.newStub(this.channel).withDeadlineAfter(duration, timeUnit);
            AnchorMessage retainFollowRequest = (AnchorMessage) request.parseRequest(customInfo);
            Channel stubChannel = stub.getChannel();
            MethodDescriptor<AnchorMessage, HeadOnlyAck> recordRetainFollowMethod = RelationServiceGrpc.recordRetainFollowMethod;
            if (recordRetainFollowMethod == null) {
                synchronized (RelationServiceGrpc.class) {
                    recordRetainFollowMethod = RelationServiceGrpc.recordRetainFollowMethod;
                    if (recordRetainFollowMethod == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.relation_svr.RelationService", "RecordRetainFollow"));
                        builder.setSampledToLocalTracing(true);
                        AnchorMessage requestPrototype = AnchorMessage.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
                        HeadOnlyAck responsePrototype = HeadOnlyAck.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responsePrototype));
                        recordRetainFollowMethod = builder.build();
                        RelationServiceGrpc.recordRetainFollowMethod = recordRetainFollowMethod;
                    }
                }
            }
            generatedMessageLite = (HeadOnlyAck) ClientCalls.blockingUnaryCall(stubChannel, recordRetainFollowMethod, stub.getCallOptions(), retainFollowRequest);
        }
        // UnFollow sends a FollowSceneRequest, which is a different type from the FollowSceneRequest that
        // Follow sends.
        if (apiName.equals("UnFollow")) {
            AbstractStub stub = (RelationServiceGrpc.RelationServiceBlockingStub) RelationServiceGrpc.newStub(this.channel).withDeadlineAfter(duration, timeUnit);
            FollowSceneRequest unFollowRequest = (FollowSceneRequest) request.parseRequest(customInfo);
            Channel stubChannel = stub.getChannel();
            MethodDescriptor<FollowSceneRequest, RelationStatusRsp> unFollowMethod = RelationServiceGrpc.unFollowMethod;
            if (unFollowMethod == null) {
                synchronized (RelationServiceGrpc.class) {
                    unFollowMethod = RelationServiceGrpc.unFollowMethod;
                    if (unFollowMethod == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.relation_svr.RelationService", "UnFollow"));
                        builder.setSampledToLocalTracing(true);
                        FollowSceneRequest requestPrototype = FollowSceneRequest.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
                        RelationStatusRsp responsePrototype = RelationStatusRsp.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responsePrototype));
                        unFollowMethod = builder.build();
                        RelationServiceGrpc.unFollowMethod = unFollowMethod;
                    }
                }
            }
            generatedMessageLite = (RelationStatusRsp) ClientCalls.blockingUnaryCall(stubChannel, unFollowMethod, stub.getCallOptions(), unFollowRequest);
        }
        // UnBlockUser sends a UidPair rather than the BlockRequest used by BlockUser, so the two
        // names need different request parsers.
        if (apiName.equals("UnBlockUser")) {
            AbstractStub stub = (RelationServiceGrpc.RelationServiceBlockingStub) RelationServiceGrpc.newStub(this.channel).withDeadlineAfter(duration, timeUnit);
            UidPair unBlockRequest = (UidPair) request.parseRequest(customInfo);
            Channel stubChannel = stub.getChannel();
            MethodDescriptor<UidPair, RelationStatusResponse> unBlockUserMethod = RelationServiceGrpc.unBlockUserMethod;
            if (unBlockUserMethod == null) {
                synchronized (RelationServiceGrpc.class) {
                    unBlockUserMethod = RelationServiceGrpc.unBlockUserMethod;
                    if (unBlockUserMethod == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.relation_svr.RelationService", "UnBlockUser"));
                        builder.setSampledToLocalTracing(true);
                        UidPair requestPrototype = UidPair.defaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
                        RelationStatusResponse responsePrototype = RelationStatusResponse.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responsePrototype));
                        unBlockUserMethod = builder.build();
                        RelationServiceGrpc.unBlockUserMethod = unBlockUserMethod;
                    }
                }
            }
            generatedMessageLite = (RelationStatusResponse) ClientCalls.blockingUnaryCall(stubChannel, unBlockUserMethod, stub.getCallOptions(), unBlockRequest);
        }
        // The FansList request is a FansListRequest, and the reply is a UserListRsp.
        if (apiName.equals("FansList")) {
            AbstractStub stub = (RelationServiceGrpc.RelationServiceBlockingStub) RelationServiceGrpc.newStub(this.channel).withDeadlineAfter(duration, timeUnit);
            FansListRequest fansListRequest = (FansListRequest) request.parseRequest(customInfo);
            Channel stubChannel = stub.getChannel();
            MethodDescriptor<FansListRequest, UserListRsp> fansListMethod = RelationServiceGrpc.fansListMethod;
            if (fansListMethod == null) {
                synchronized (RelationServiceGrpc.class) {
                    fansListMethod = RelationServiceGrpc.fansListMethod;
                    if (fansListMethod == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.relation_svr.RelationService", "FansList"));
                        builder.setSampledToLocalTracing(true);
                        FansListRequest requestPrototype = FansListRequest.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
                        UserListRsp responsePrototype = UserListRsp.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responsePrototype));
                        fansListMethod = builder.build();
                        RelationServiceGrpc.fansListMethod = fansListMethod;
                    }
                }
            }
            generatedMessageLite = (UserListRsp) ClientCalls.blockingUnaryCall(stubChannel, fansListMethod, stub.getCallOptions(), fansListRequest);
        }
        // Follow sends a FollowSceneRequest and reads a RelationStatusResponse3.
        if (apiName.equals("Follow")) {
            AbstractStub stub = (RelationServiceGrpc.RelationServiceBlockingStub) RelationServiceGrpc.newStub(this.channel).withDeadlineAfter(duration, timeUnit);
            FollowSceneRequest followRequest = (FollowSceneRequest) request.parseRequest(customInfo);
            Channel stubChannel = stub.getChannel();
            MethodDescriptor<FollowSceneRequest, RelationStatusResponse3> followMethod = RelationServiceGrpc.followMethod;
            if (followMethod == null) {
                synchronized (RelationServiceGrpc.class) {
                    followMethod = RelationServiceGrpc.followMethod;
                    if (followMethod == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.relation_svr.RelationService", "Follow"));
                        builder.setSampledToLocalTracing(true);
                        FollowSceneRequest requestPrototype = FollowSceneRequest.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
                        RelationStatusResponse3 responsePrototype = RelationStatusResponse3.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responsePrototype));
                        followMethod = builder.build();
                        RelationServiceGrpc.followMethod = followMethod;
                    }
                }
            }
            generatedMessageLite = (RelationStatusResponse3) ClientCalls.blockingUnaryCall(stubChannel, followMethod, stub.getCallOptions(), followRequest);
        }
        // The request type for FollowList is UidStartIndexResponse. The parser registered for this
        // name must produce that message, even though its name ends in Response.
        if (apiName.equals("FollowList")) {
            AbstractStub stub = (RelationServiceGrpc.RelationServiceBlockingStub) RelationServiceGrpc.newStub(this.channel).withDeadlineAfter(duration, timeUnit);
            UidStartIndexResponse followListRequest = (UidStartIndexResponse) request.parseRequest(customInfo);
            Channel stubChannel = stub.getChannel();
            MethodDescriptor<UidStartIndexResponse, UserListPageRsp2> followListMethod = RelationServiceGrpc.followListMethod;
            if (followListMethod == null) {
                synchronized (RelationServiceGrpc.class) {
                    followListMethod = RelationServiceGrpc.followListMethod;
                    if (followListMethod == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.relation_svr.RelationService", "FollowList"));
                        builder.setSampledToLocalTracing(true);
                        UidStartIndexResponse requestPrototype = UidStartIndexResponse.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
                        UserListPageRsp2 responsePrototype = UserListPageRsp2.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responsePrototype));
                        followListMethod = builder.build();
                        RelationServiceGrpc.followListMethod = followListMethod;
                    }
                }
            }
            generatedMessageLite = (UserListPageRsp2) ClientCalls.blockingUnaryCall(stubChannel, followListMethod, stub.getCallOptions(), followListRequest);
        }
        // RelationBatchStatus sends a UserTargetRequest and returns a EpisodeStatusResponse.
        if (apiName.equals("RelationBatchStatus")) {
            AbstractStub stub = (RelationServiceGrpc.RelationServiceBlockingStub) RelationServiceGrpc.newStub(this.channel).withDeadlineAfter(duration, timeUnit);
            UserTargetRequest batchStatusRequest = (UserTargetRequest) request.parseRequest(customInfo);
            Channel stubChannel = stub.getChannel();
            MethodDescriptor<UserTargetRequest, EpisodeStatusResponse> relationBatchStatusMethod = RelationServiceGrpc.relationBatchStatusMethod;
            if (relationBatchStatusMethod == null) {
                synchronized (RelationServiceGrpc.class) {
                    relationBatchStatusMethod = RelationServiceGrpc.relationBatchStatusMethod;
                    if (relationBatchStatusMethod == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.relation_svr.RelationService", "RelationBatchStatus"));
                        builder.setSampledToLocalTracing(true);
                        UserTargetRequest requestPrototype = UserTargetRequest.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
                        EpisodeStatusResponse responsePrototype = EpisodeStatusResponse.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responsePrototype));
                        relationBatchStatusMethod = builder.build();
                        RelationServiceGrpc.relationBatchStatusMethod = relationBatchStatusMethod;
                    }
                }
            }
            generatedMessageLite = (EpisodeStatusResponse) ClientCalls.blockingUnaryCall(stubChannel, relationBatchStatusMethod, stub.getCallOptions(), batchStatusRequest);
        }
        // FriendList sends a ListRequest and reads a UserListResponse3.
        if (apiName.equals("FriendList")) {
            AbstractStub stub = (RelationServiceGrpc.RelationServiceBlockingStub) RelationServiceGrpc.newStub(this.channel).withDeadlineAfter(duration, timeUnit);
            ListRequest friendListRequest = (ListRequest) request.parseRequest(customInfo);
            Channel stubChannel = stub.getChannel();
            MethodDescriptor<ListRequest, UserListResponse3> friendListMethod = RelationServiceGrpc.friendListMethod;
            if (friendListMethod == null) {
                synchronized (RelationServiceGrpc.class) {
                    friendListMethod = RelationServiceGrpc.friendListMethod;
                    if (friendListMethod == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.relation_svr.RelationService", "FriendList"));
                        builder.setSampledToLocalTracing(true);
                        ListRequest requestPrototype = ListRequest.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
                        UserListResponse3 responsePrototype = UserListResponse3.defaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responsePrototype));
                        friendListMethod = builder.build();
                        RelationServiceGrpc.friendListMethod = friendListMethod;
                    }
                }
            }
            generatedMessageLite = (UserListResponse3) ClientCalls.blockingUnaryCall(stubChannel, friendListMethod, stub.getCallOptions(), friendListRequest);
        }
        // RelationStatus sends a UidToUidsMessage. Its reply type, RelationStatusResponse, differs
        // from the reply of the batch call.
        if (apiName.equals("RelationStatus")) {
            AbstractStub stub = (RelationServiceGrpc.RelationServiceBlockingStub) RelationServiceGrpc.newStub(this.channel).withDeadlineAfter(duration, timeUnit);
            UidToUidsMessage relationStatusRequest = (UidToUidsMessage) request.parseRequest(customInfo);
            Channel stubChannel = stub.getChannel();
            MethodDescriptor<UidToUidsMessage, StatusMapResponse> relationStatusMethod = RelationServiceGrpc.relationStatusMethod;
            if (relationStatusMethod == null) {
                synchronized (RelationServiceGrpc.class) {
                    relationStatusMethod = RelationServiceGrpc.relationStatusMethod;
                    if (relationStatusMethod == null) {
                        MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                        builder.setType(MethodDescriptor.MethodType.UNARY);
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.relation_svr.RelationService", "RelationStatus"));
                        builder.setSampledToLocalTracing(true);
                        UidToUidsMessage requestPrototype = UidToUidsMessage.getDefaultInstance();
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
                        StatusMapResponse responsePrototype = StatusMapResponse.getDefaultInstance();
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responsePrototype));
                        relationStatusMethod = builder.build();
                        RelationServiceGrpc.relationStatusMethod = relationStatusMethod;
                    }
                }
            }
            generatedMessageLite = (StatusMapResponse) ClientCalls.blockingUnaryCall(stubChannel, relationStatusMethod, stub.getCallOptions(), relationStatusRequest);
        }
        // Returns whatever the parser makes of the reply, or of null when apiName matched no
        // branch.
        return parser.parseResponse(generatedMessageLite);
    }
}
