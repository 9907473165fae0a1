/*
 * Holds the service name and the call descriptors for a cart reward gRPC service, and builds
 * blocking stubs bound to a channel. newStub hands an anonymous factory to the gRPC blocking-stub
 * helper, which calls it with the channel and default call options to create a CartRewardStub.
 * Later option changes on that stub go through build, which yields a fresh copy. The descriptor
 * fields are static state shared by every caller, each typed by its request and response message.
 */
package app.proto;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.stub.AbstractStub;

public final class CartRewardGrpc {
    /**
     * Fully qualified name by which gRPC identifies this service.
     */
    public static final String SERVICE_NAME = "proto.cart.CartRewardService";
    /**
     * Volatile, so a descriptor written by one thread is visible to all others; each field pairs a
     * request message type with its response type.
     */
    public static volatile MethodDescriptor<UserAvatar, com.synomex.protobuf.AvatarResponse> changeAvatarMethod;
    public static volatile MethodDescriptor<EmptyRequest3, com.synomex.protobuf.EntrySlipList> getEntrySlipListMethod;
    public static volatile MethodDescriptor<EmptyRequest3, com.synomex.protobuf.BubbleList> getBubbleListMethod;
    public static volatile MethodDescriptor<CarRecord, com.synomex.protobuf.CarResponse> changeCarMethod;
    public static volatile MethodDescriptor<UserRecord2, com.synomex.protobuf.BubbleResponse> changeBubbleMethod;
    public static volatile MethodDescriptor<LiveTypeRequest, com.synomex.protobuf.BackgroundListResponse> getBackgroundListMethod;
    public static volatile MethodDescriptor<GoodsRewardRequest, com.synomex.protobuf.AvatarResponse> removeNewTagMethod;
    public static volatile MethodDescriptor<LiveTypeRequest, com.synomex.protobuf.CarListResponse> getCarListMethod;
    public static volatile MethodDescriptor<LiveTypeRequest, com.synomex.protobuf.AvatarListResponse> getAvatarListMethod;
    public static volatile MethodDescriptor<GoodsRewardRequest, com.synomex.protobuf.ResponseHead> rewardsMethod = null;
    public static volatile MethodDescriptor<UserRecord2, com.synomex.protobuf.EntrySlipRsp> changeEntrySlipMethod;
    public static volatile MethodDescriptor<PageContextRequest, com.synomex.protobuf.CarListResponse2> getCarListByPageMethod;
    public static volatile MethodDescriptor<UserRecord, com.synomex.protobuf.BackgroundResponse> changeBackgroundMethod;
    public static volatile MethodDescriptor<UsingAvatarRequest, com.synomex.protobuf.AvatarResponse> usingAvatarMethod;

    /**
     * Wraps the channel in a blocking stub with default call options; the factory lets the gRPC
     * helper create the concrete stub type.
     */
    public static CartRewardStub newStub(Channel channel) {
        return io.grpc.stub.AbstractBlockingStub.newStub(new AbstractStub.StubFactory<CartRewardStub>() {
            @Override // io.grpc.stub.AbstractStub.StubFactory
            public final CartRewardStub newStub(Channel channel, CallOptions callOptions) {
                return new CartRewardStub(channel, callOptions);
            }
        }, channel);
    }

    /**
     * Keeps no state of its own beyond the channel and call options held by its base class.
     */
    public static final class CartRewardStub extends io.grpc.stub.AbstractBlockingStub<CartRewardStub> {
        public CartRewardStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * The stub base calls this whenever an option such as a deadline changes, so each change
         * returns a new stub and leaves this one as it was.
         */
        @Override // io.grpc.stub.AbstractStub
        public final CartRewardStub build(Channel channel, CallOptions callOptions) {
            return new CartRewardStub(channel, callOptions);
        }
    }
}
