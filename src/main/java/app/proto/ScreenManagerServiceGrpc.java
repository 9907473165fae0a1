/*
 * Sets up a blocking gRPC client stub and its single unary call, GetRecenterMsg. newBlockingV2Stub
 * hands an anonymous factory to AbstractBlockingStub.newStub, which uses it to bind a stub to the
 * channel. The call's method descriptor is built on first use and cached in a volatile static
 * field. Double-checked locking on the class lets every stub and thread share that one descriptor.
 */
package app.proto;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.stub.AbstractBlockingStub;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;
import io.grpc.protobuf.lite.ProtoLiteUtils;

public final class ScreenManagerServiceGrpc {
    public static final String SERVICE_NAME = "proto.screen_manager.ScreenManagerService";
    public static volatile MethodDescriptor<com.synomex.protobuf.RoomBanInfo, com.synomex.protobuf.BaseResponse5> banOptMethod;
    public static volatile MethodDescriptor<com.synomex.protobuf.RoomSessionInfo5, com.synomex.protobuf.HeadOnlyResponse3> clearAllMethod;
    /**
     * Descriptor cache for GetRecenterMsg; it stays null until the first getRecenterMsg call
     * builds it under the class lock.
     */
    public static volatile MethodDescriptor<com.synomex.protobuf.RoomSessionRsp, com.synomex.protobuf.HomeBulletinResponse> recenterMsgMethod;
    public static volatile MethodDescriptor<com.synomex.protobuf.RoomUserSession, com.synomex.protobuf.UserStatusRsp> getBanStatusMethod;

    /**
     * The factory below is what actually creates the stub, so every stub from here shares this
     * channel.
     */
    public static ScreenManagerServiceBlockingV2Stub newBlockingV2Stub(Channel channel) {
        return (ScreenManagerServiceBlockingV2Stub) AbstractBlockingStub.newStub(new AbstractStub.StubFactory<ScreenManagerServiceBlockingV2Stub>() {
            @Override
            public final ScreenManagerServiceBlockingV2Stub newStub(Channel channel, CallOptions callOptions) {
                return new ScreenManagerServiceBlockingV2Stub(channel, callOptions);
            }
        }, channel);
    }

    public static final class ScreenManagerServiceBlockingV2Stub extends AbstractBlockingStub<ScreenManagerServiceBlockingV2Stub> {
        /**
         * The stub base class calls this when a derived copy needs new call options, so the copy
         * keeps the same channel.
         */
        @Override
        public final ScreenManagerServiceBlockingV2Stub build(Channel channel, CallOptions callOptions) {
            return new ScreenManagerServiceBlockingV2Stub(channel, callOptions);
        }

        public final com.synomex.protobuf.HomeBulletinResponse getRecenterMsg(com.synomex.protobuf.RoomSessionRsp roomSessionRsp) {
            Channel channel = getChannel();
            MethodDescriptor methodDescriptor = ScreenManagerServiceGrpc.recenterMsgMethod;
            // The unlocked volatile read skips the lock once the descriptor exists. The second
            // read inside the lock stops two threads from each building one.
            if (methodDescriptor == null) {
                synchronized (ScreenManagerServiceGrpc.class) {
                    methodDescriptor = ScreenManagerServiceGrpc.recenterMsgMethod;
                    if (methodDescriptor == null) {
                        MethodDescriptor.Builder newBuilder = MethodDescriptor.newBuilder();
                        newBuilder.setType(MethodDescriptor.MethodType.UNARY);
                        // This produces
                        // "proto.screen_manager.ScreenManagerService/GetRecenterMsg", which must
                        // match the server's method name.
                        newBuilder.setFullMethodName(MethodDescriptor.generateFullMethodName("proto.screen_manager.ScreenManagerService", "GetRecenterMsg"));
                        newBuilder.setSampledToLocalTracing(true);
                        com.synomex.protobuf.RoomSessionRsp defaultInstance = com.synomex.protobuf.RoomSessionRsp.getDefaultInstance();
                        // reading the field makes sure the marshaller helper is initialized
                        com.google.protobuf.ExtensionRegistryLite registry = com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry();
                        // Each marshaller uses a default instance as its prototype for parsing
                        // bytes into that message type.
                        newBuilder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultInstance));
                        com.synomex.protobuf.HomeBulletinResponse defaultInstance2 = com.synomex.protobuf.HomeBulletinResponse.getDefaultInstance();
                        newBuilder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultInstance2));
                        methodDescriptor = newBuilder.build();
                        ScreenManagerServiceGrpc.recenterMsgMethod = methodDescriptor;
                    }
                }
            }
            // This blocks the calling thread until the reply arrives, and gRPC failures surface as
            // runtime exceptions.
            return (com.synomex.protobuf.HomeBulletinResponse) ClientCalls.blockingUnaryCall(channel, methodDescriptor, getCallOptions(), roomSessionRsp);
        }

        public ScreenManagerServiceBlockingV2Stub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }
    }
}
