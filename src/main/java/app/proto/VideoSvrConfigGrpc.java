package app.proto;

import io.grpc.MethodDescriptor;

public final class VideoSvrConfigGrpc {

    public static final String SERVICE_NAME = "SvrConfig.VideoSvrConfig";

    // Method descriptors of the service.
    public static volatile MethodDescriptor<LocalePathsRequest,
            JsonMapMessage> updateLocaleMethod;

    public static volatile MethodDescriptor<UploadTask,
            EmptyResponse> uploadTaskMethod;

    public static volatile MethodDescriptor<SceneRequest,
            com.synomex.protobuf.BannersResponse> bannersMethod;

    public static volatile MethodDescriptor<PopUpRequest,
            com.synomex.protobuf.PopUpResponse> popUpMethod;

    public static volatile MethodDescriptor<SceneInfo,
            com.synomex.protobuf.PopUpRsp> popUpRspMethod;

    public static volatile MethodDescriptor<TypeRequest,
            com.synomex.protobuf.JsonRsp> jsonRspMethod;

    public static volatile MethodDescriptor<SceneEvent,
            LiveBanner> liveBannerMethod;

    /**
     * Creates a stub for the service on the given channel.
     */
    public static VideoSvrConfigStub newStub(io.grpc.Channel channel) {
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

        @Override
        public final VideoSvrConfigStub build(
                io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new VideoSvrConfigStub(channel, callOptions);
        }

    }

}
