/*
 * Gives gRPC a factory that builds VideoTaskServiceGrpc.VideoTaskServiceStub instances from a
 * channel and call options, for helpers such as AbstractStub.newStub.
 */
package app.proto;

public final class VideoSvrConfigStubFactory
        implements io.grpc.stub.AbstractStub.StubFactory<VideoTaskServiceGrpc.VideoTaskServiceStub> {
    @Override
    public final VideoTaskServiceGrpc.VideoTaskServiceStub newStub(io.grpc.Channel channel,
                                                                   io.grpc.CallOptions callOptions) {
        return new VideoTaskServiceGrpc.VideoTaskServiceStub(channel, callOptions);
    }
}
