/*
 * Lets the gRPC stub machinery create MicScoreCounterStub instances, passing the channel and call
 * options through unchanged.
 */
package app.proto;

public final class MicScoreCounterStubFactory implements io.grpc.stub.AbstractStub.StubFactory {
    @Override
    public final io.grpc.stub.AbstractStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
        return new MicScoreCounterGrpc.MicScoreCounterStub(channel, callOptions);
    }
}
