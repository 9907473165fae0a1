/*
 * Stub factory that, for any given channel and call options, creates a
 * SendGiftServiceGrpc.SendGiftServiceStub bound to them.
 */
package app.proto;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

public final class ScreenManagerStubFactory implements AbstractStub.StubFactory {
    @Override
    public final AbstractStub newStub(Channel channel, CallOptions callOptions) {
        return new SendGiftServiceGrpc.SendGiftServiceStub(channel, callOptions);
    }
}
