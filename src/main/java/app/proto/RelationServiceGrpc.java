package app.proto;

import com.synomex.protobuf.BlacklistResponse;
import com.synomex.protobuf.BlockResponse;
import com.synomex.protobuf.ConfirmResponse;
import com.synomex.protobuf.FansListResponse;
import com.synomex.protobuf.FollowListRequest;
import com.synomex.protobuf.FollowListResponse;
import com.synomex.protobuf.FollowResponse;
import com.synomex.protobuf.FollowSceneRequest;
import com.synomex.protobuf.FollowSceneResponse;
import com.synomex.protobuf.FriendListResponse;
import com.synomex.protobuf.RelationCountResponse;
import com.synomex.protobuf.SearchShowResponse;
import com.synomex.protobuf.UidStatusResponse;
import com.synomex.protobuf.UnblockResponse;
import com.synomex.protobuf.UnfollowResponse;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.stub.AbstractStub;

public final class RelationServiceGrpc {
    public static final String SERVICE_NAME = "proto.relation_svr.RelationService";
    public static volatile MethodDescriptor<UidStatusMessage, UidStatusResponse> uidStatusMethod;
    public static volatile MethodDescriptor<UidToUidsMessage, SearchShowResponse> searchShowMethod;
    public static volatile MethodDescriptor<UnfollowRequest, UnfollowResponse> unfollowMethod;
    public static volatile MethodDescriptor<FollowListRequest, FollowListResponse> followListMethod;
    public static volatile MethodDescriptor<FollowSceneRequest, FollowSceneResponse> followSceneMethod;
    public static volatile MethodDescriptor<FansListRequest, FansListResponse> fansListMethod;
    public static volatile MethodDescriptor<FriendListRequest, FriendListResponse> friendListMethod;
    public static volatile MethodDescriptor<BlockRequest, BlockResponse> blockMethod;
    public static volatile MethodDescriptor<FollowRequest, FollowResponse> followMethod;
    public static volatile MethodDescriptor<UnblockRequest, UnblockResponse> unblockMethod;
    public static volatile MethodDescriptor<BlacklistRequest, BlacklistResponse> blacklistMethod;
    public static volatile MethodDescriptor<ConfirmRequest, ConfirmResponse> confirmMethod;
    public static volatile MethodDescriptor<RelationCountRequest, RelationCountResponse> relationCountMethod;

    public static RelationServiceStub newStub(Channel channel) {
        return io.grpc.stub.AbstractBlockingStub.newStub(new AbstractStub.StubFactory<RelationServiceStub>() {
            @Override
            public final RelationServiceStub newStub(Channel channel, CallOptions callOptions) {
                return new RelationServiceStub(channel, callOptions);
            }
        }, channel);
    }

    public static final class RelationServiceStub extends io.grpc.stub.AbstractBlockingStub<RelationServiceStub> {
        @Override
        public final RelationServiceStub build(Channel channel, CallOptions callOptions) {
            return new RelationServiceStub(channel, callOptions);
        }

        public RelationServiceStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }
    }
}
