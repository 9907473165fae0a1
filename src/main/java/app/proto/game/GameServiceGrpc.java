/*
 * Holds the gRPC service name, a blocking stub type, and a shared descriptor slot for a call that
 * sends an EnterSceneRequest and gets back a GameListResponse.
 */
package app.proto.game;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.stub.AbstractStub;

public final class GameServiceGrpc {
  public static final class GameServiceStub extends io.grpc.stub.AbstractBlockingStub<GameServiceStub> {
    /**
     * gRPC calls this when call options change, producing a fresh stub on the same channel.
     */
    @Override
    public final GameServiceStub build(Channel channel, CallOptions callOptions) {
      return new GameServiceStub(channel, callOptions);
    }

    public GameServiceStub(Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }
  }

  public static final String SERVICE_NAME = "proto.gameservice.GameServer";
  public static volatile MethodDescriptor<EnterSceneRequest, GameListResponse> playGameListMethod;
}
