/*
 * Lets gRPC create AudioUserService blocking stubs on demand, each bound to the channel and call
 * options it is handed.
 */
package app.proto;

public final class StubFactory3
        implements io.grpc.stub.AbstractStub.StubFactory {
        @java.lang.Override
        public final io.grpc.stub.AbstractStub newStub(
                io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new AudioUserServiceGrpc.AudioUserStub(channel, callOptions);
        }
}
