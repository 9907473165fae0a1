/*
 * Holds the gRPC service name and method descriptor slots for this config service, and creates
 * blocking stubs bound to a channel. newStub wraps the stub constructor in a factory that
 * AbstractBlockingStub.newStub invokes, and the stub's build method lets gRPC derive copies when
 * call options change.
 */
package app.proto;

import io.grpc.MethodDescriptor;

public final class VideoSvrConfigGrpc {

    /**
     * Fully qualified service name in the package.Service form that gRPC uses to route calls.
     */
    public static final String SERVICE_NAME = "SvrConfig.VideoSvrConfig";

    // Method descriptors of the service.
    public static volatile MethodDescriptor<LocalePathsRequest, JsonMapMessage> getSvrConfigMethod;

    public static volatile MethodDescriptor<UploadTask, EmptyResponse> reportLogFileStateMethod;

    public static volatile MethodDescriptor<BannerSceneRequest, com.synomex.protobuf.BannersResponse> getBannerMethod;

    public static volatile MethodDescriptor<GetLaunchPopUpRequest, com.synomex.protobuf.PopUpResponse> getLaunchPopUpMethod;

    public static volatile MethodDescriptor<SceneInfo, com.synomex.protobuf.PopUpResponse> getCoinsTaskPopUpMethod;

    public static volatile MethodDescriptor<TypeRequest, com.synomex.protobuf.JsonRsp> getBeautyConfigMethod;

    public static volatile MethodDescriptor<SceneEvent, LiveBanner> getHomeFloatingMethod;

    /**
     * Creates a stub for the service on the given channel.
     */
    public static VideoSvrConfigStub newStub(io.grpc.Channel channel) {
        // A factory is passed instead of calling the constructor directly, so gRPC supplies the
        // default call options itself.
        io.grpc.stub.AbstractStub.StubFactory<VideoSvrConfigStub> factory =
                new io.grpc.stub.AbstractStub.StubFactory<VideoSvrConfigStub>() {
                    @Override
                    public final VideoSvrConfigStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
                        return new VideoSvrConfigStub(channel, callOptions);
                    }
                };
        return io.grpc.stub.AbstractBlockingStub.newStub(factory, channel);
    }

    public static final class VideoSvrConfigStub extends io.grpc.stub.AbstractBlockingStub<VideoSvrConfigStub> {
        public VideoSvrConfigStub(
                io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * gRPC calls build from its with… methods, such as withDeadline, to make a new stub with
         * changed call options; returning this subclass keeps those copies the same type.
         */
        @Override
        public final VideoSvrConfigStub build(
                io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new VideoSvrConfigStub(channel, callOptions);
        }

    }

}
