/*
 * Collects the gRPC names for a relation service: its full service name, thirteen volatile method
 * descriptors pairing each call's request and response types, and a blocking stub. The static
 * newStub hands gRPC a factory, which gRPC runs with the given channel and default call options to
 * make the first RelationServiceBlockingStub; later copies with changed options come from build.
 */
package app.proto;

import com.synomex.protobuf.FollowSceneRequest;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.stub.AbstractStub;

public final class RelationServiceGrpc {
    /**
     * Fully qualified service name, which gRPC joins with each method name to form the path of a
     * call.
     */
    public static final String SERVICE_NAME = "proto.relation_svr.RelationService";
    public static volatile MethodDescriptor<UidStatusMessage, com.synomex.protobuf.RelationCountRsp> relationsCntMethod;
    public static volatile MethodDescriptor<UidToUidsMessage, com.synomex.protobuf.StatusMapResponse> relationStatusMethod;
    public static volatile MethodDescriptor<com.synomex.protobuf.FollowSceneRequest, com.synomex.protobuf.RelationStatusRsp> unFollowMethod;
    public static volatile MethodDescriptor<UidStartIndexResponse, com.synomex.protobuf.UserListPageRsp2> followListMethod;
    public static volatile MethodDescriptor<com.synomex.protobuf.FollowSceneRequest, com.synomex.protobuf.RelationStatusResponse3> followMethod;
    public static volatile MethodDescriptor<FansListRequest, com.synomex.protobuf.UserListRsp> fansListMethod;
    public static volatile MethodDescriptor<ListRequest, com.synomex.protobuf.UserListResponse3> friendListMethod;
    public static volatile MethodDescriptor<BlockRequest, com.synomex.protobuf.RelationStatusResponse2> blockUserMethod;
    public static volatile MethodDescriptor<SearchShowRequest, com.synomex.protobuf.UserInfoResponse> searchUserWithRelateStMethod;
    public static volatile MethodDescriptor<UidPair, com.synomex.protobuf.RelationStatusResponse> unBlockUserMethod;
    public static volatile MethodDescriptor<UidStartIndexRequest, com.synomex.protobuf.UserListPageRsp> blockListMethod;
    public static volatile MethodDescriptor<AnchorMessage, com.synomex.protobuf.HeadOnlyAck> recordRetainFollowMethod;
    public static volatile MethodDescriptor<UserTargetRequest, com.synomex.protobuf.EpisodeStatusResponse> relationBatchStatusMethod;

    /**
     * Returns a blocking stub, so calls made through it wait on the calling thread for the
     * server's reply.
     */
    public static RelationServiceBlockingStub newStub(Channel channel) {
        // AbstractBlockingStub.newStub calls this factory with the channel and default call
        // options and returns the stub it builds.
        return io.grpc.stub.AbstractBlockingStub.newStub(new AbstractStub.StubFactory<RelationServiceBlockingStub>() {
            @Override
            public final RelationServiceBlockingStub newStub(Channel channel, CallOptions callOptions) {
                return new RelationServiceBlockingStub(channel, callOptions);
            }
        }, channel);
    }

    public static final class RelationServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<RelationServiceBlockingStub> {
        /**
         * Invoked by with-methods such as a deadline or interceptor change, so every derived stub
         * keeps the channel and gets the updated options.
         */
        @Override
        public final RelationServiceBlockingStub build(Channel channel, CallOptions callOptions) {
            return new RelationServiceBlockingStub(channel, callOptions);
        }

        public RelationServiceBlockingStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }
    }
}
