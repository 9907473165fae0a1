/*
 * Creates a CartServiceStub from a channel and call options, for gRPC stub helpers that take a
 * factory rather than a concrete stub.
 */
package app.proto;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

public final class CartRewardStubFactory implements AbstractStub.StubFactory<CartServiceGrpc.CartServiceStub> {
    @Override // io.grpc.stub.AbstractStub.StubFactory
    public final CartServiceGrpc.CartServiceStub newStub(Channel channel, CallOptions callOptions) {
        return new CartServiceGrpc.CartServiceStub(channel, callOptions);
    }
}
