package app.proto;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.stub.AbstractStub;

public final class CartRewardGrpc {
    public static final String SERVICE_NAME = "proto.cart.CartRewardService";
    public static volatile MethodDescriptor<UserAvatar, com.synomex.protobuf.AvatarResponse> claimMethod = null;
    public static volatile MethodDescriptor<EmptyRequest3, com.synomex.protobuf.EntrySlipList> emptyQueryMethod = null;
    public static volatile MethodDescriptor<EmptyRequest3, com.synomex.protobuf.BubbleList> emptyRewardMethod = null;
    public static volatile MethodDescriptor<CarRecord, com.synomex.protobuf.CarResponse> countMethod = null;
    public static volatile MethodDescriptor<UserRecord2, com.synomex.protobuf.BubbleResponse> trialStatusMethod = null;
    public static volatile MethodDescriptor<LiveTypeRequest, com.synomex.protobuf.BackgroundListResponse> statusMethod = null;
    public static volatile MethodDescriptor<UidRequest2, com.synomex.protobuf.AvatarResponse> redeemMethod = null;
    public static volatile MethodDescriptor<LiveTypeRequest, com.synomex.protobuf.CarListResponse> pageMethod = null;
    public static volatile MethodDescriptor<LiveTypeRequest, com.synomex.protobuf.AvatarListResponse> liveTypeMethod = null;
    public static volatile MethodDescriptor<GoodsRewardRequest, com.synomex.protobuf.ResponseHead> rewardsMethod = null;
    public static volatile MethodDescriptor<UserRecord2, com.synomex.protobuf.EntrySlipRsp> trialMethod = null;
    public static volatile MethodDescriptor<PageContextRequest, com.synomex.protobuf.CarListResponse2> listMethod = null;
    public static volatile MethodDescriptor<UserRecord, com.synomex.protobuf.BackgroundResponse> cartMethod = null;

    public static CartRewardStub newStub(Channel channel) {
        return io.grpc.stub.AbstractBlockingStub.newStub(new AbstractStub.StubFactory<CartRewardStub>() {
            @Override // io.grpc.stub.AbstractStub.StubFactory
            public final CartRewardStub newStub(Channel channel, CallOptions callOptions) {
                return new CartRewardStub(channel, callOptions);
            }
        }, channel);
    }

    public static final class CartRewardStub extends io.grpc.stub.AbstractBlockingStub<CartRewardStub> {
        public CartRewardStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override // io.grpc.stub.AbstractStub
        public final CartRewardStub build(Channel channel, CallOptions callOptions) {
            return new CartRewardStub(channel, callOptions);
        }
    }
}
