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

    public static final String
            SERVICE_NAME = "proto.gift_svr.GiftSvr";


    public static volatile MethodDescriptor<EmptyRequest,
            GiftInfoResponse> getGiftsMethod;

    public static volatile MethodDescriptor<LiveRoomInfo,
            GiftWallResponse> getGiftWallsMethod;

    public static volatile MethodDescriptor<LiveTabRequest,
            GiftConfigResponse> queryGiftsMethod;

    public static volatile MethodDescriptor<SceneRequest,
            RecommendListResponse> recommendGiftsMethod;

    public static volatile MethodDescriptor<UidRequest,
            FreeGiftResponse> getFreeGiftsMethod;

    public static volatile MethodDescriptor<SceneMessage,
            ResponseWrapper> expireGiftsMethod;

    public static volatile MethodDescriptor<RoomSessionWrapper,
            FreeGiftProgressResponse> getFreeGiftProgressMethod;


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
