/*
 * Implements gRPC's stub factory by building an AggregationServiceGrpc.AggregationStub on the
 * given channel and call options.
 */
package app.proto;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

public final class StubFactory2 implements AbstractStub.StubFactory {
    @Override
    public final AbstractStub newStub(Channel channel, CallOptions callOptions) {
        // Each call returns a new stub, handing the channel and options through as given.
        return new AggregationServiceGrpc.AggregationStub(channel, callOptions);
    }
}
