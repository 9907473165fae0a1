/*
 * Lets gRPC stub helpers create blocking GameServiceStub instances for any channel and call
 * options; the factory keeps no state of its own.
 */
package app.proto.game;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

public final class GameServiceStubFactory implements AbstractStub.StubFactory {
  public GameServiceStubFactory() {
    super();
  }

  @Override
  public final AbstractStub newStub(Channel channel, CallOptions callOptions) {
    return new GameServiceGrpc.GameServiceStub(channel, callOptions);
  }
}
