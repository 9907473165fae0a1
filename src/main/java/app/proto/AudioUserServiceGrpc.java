/*
 * Identifies the remote audio user service by its fully qualified gRPC name and supplies a
 * blocking stub for its user-info call over a shared channel.
 */
package app.proto;

import io.grpc.MethodDescriptor;

public final class AudioUserServiceGrpc {

  public static final String SERVICE_NAME = "proto.room_manager.AudioUserService";

  // Method descriptor of the service's call.
  public static volatile MethodDescriptor<RoomRequest, com.synomex.protobuf.UserInfoRsp> getAudioUserInfoMethod;

  /**
   * Stub for calls to service AudioUserService.
   */
  public static final class AudioUserStub extends io.grpc.stub.AbstractBlockingStub<AudioUserStub> {
    public AudioUserStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public final AudioUserStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // Returning a new stub lets option changes such as deadlines leave the original stub
      // untouched.
      return new AudioUserStub(channel, callOptions);
    }
  }

}
