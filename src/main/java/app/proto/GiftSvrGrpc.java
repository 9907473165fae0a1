/*
 * Groups the gift service name, seven method descriptors and a blocking stub for that service. A
 * caller gets a stub by passing a channel to newStub. When options such as a deadline are changed,
 * gRPC uses the stub's build method to make a copy, so each copy shares the channel and differs
 * only in its call options.
 */
package app.proto;

import com.synomex.protobuf.FreeGiftProgressResponse;
import com.synomex.protobuf.FreeGiftResponse;
import com.synomex.protobuf.GiftConfigResponse;
import com.synomex.protobuf.GiftInfoResponse;
import com.synomex.protobuf.GiftWallResponse;
import com.synomex.protobuf.RecommendListResponse;
import com.synomex.protobuf.ResponseWrapper;
import com.synomex.protobuf.RoomSessionWrapper;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.stub.AbstractStub;

/**
 * 礼物服务.
 */
public final class GiftSvrGrpc {

    /**
     * Fully qualified service name; a gRPC method's full name is this name, a slash, then the
     * method name.
     */
    public static final String
            SERVICE_NAME = "proto.gift_svr.GiftSvr";


    /**
     * Each descriptor fixes the request and response message types of one call; volatile makes a
     * write from one thread visible to others.
     */
    public static volatile MethodDescriptor<EmptyRequest, com.synomex.protobuf.GiftInfoResponse> getQuickGiftMethod;

    public static volatile MethodDescriptor<LiveRoomInfo, com.synomex.protobuf.GiftWallResponse> getGiftWallMethod;

    public static volatile MethodDescriptor<LiveTabRequest, com.synomex.protobuf.GiftConfigResponse> getGiftTabMethod;

    public static volatile MethodDescriptor<SceneRequest, com.synomex.protobuf.RecommendListResponse> freeGiftPopUpMethod;

    public static volatile MethodDescriptor<UidRequest, com.synomex.protobuf.FreeGiftResponse> queryUserFreeGiftMethod;

    public static volatile MethodDescriptor<SceneMessage, com.synomex.protobuf.ResponseWrapper> receiveFreeGiftMethod;

    public static volatile MethodDescriptor<com.synomex.protobuf.RoomSessionWrapper, com.synomex.protobuf.FreeGiftProgressResponse> queryRoomFreeGiftMethod;


    /**
     * Passes an anonymous factory to AbstractBlockingStub.newStub, which builds the stub with
     * default call options.
     */
    public static GiftSvrStub newStub(Channel channel) {
        return (GiftSvrStub) io.grpc.stub.AbstractBlockingStub.newStub(
                new AbstractStub.StubFactory<GiftSvrStub>() {
                    @Override
                    public final GiftSvrStub newStub(
                            Channel channel, CallOptions callOptions) {
                        return new GiftSvrStub(channel, callOptions);
                    }
                }, channel);
    }

    public static final class GiftSvrStub extends io.grpc.stub.AbstractBlockingStub<GiftSvrStub> {


        public GiftSvrStub(
                Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        public final GiftSvrStub build(
                Channel channel, CallOptions callOptions) {
            return new GiftSvrStub(channel, callOptions);
        }
    }
}
