/*
 * Declares the gRPC service name, two descriptor slots for its calls, and a blocking stub that
 * carries a channel and call options.
 */
package app.proto;

import io.grpc.MethodDescriptor;

public final class JoinRoomServiceGrpc {

  public static final String SERVICE_NAME = "proto.join_room.JoinRoomService";

  public static volatile MethodDescriptor<com.synomex.protobuf.KickUserReq, com.synomex.protobuf.RspHeadResponse2> kickOutMethod;
  public static volatile MethodDescriptor<com.synomex.protobuf.RoomEntryRequest, com.synomex.protobuf.UserListPage> queryRoomOnlineUserListMethod;

  public static final class JoinRoomStub extends io.grpc.stub.AbstractBlockingStub<JoinRoomStub> {
    public JoinRoomStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * The grpc-java stub base calls build to derive copies with new call options, such as a
     * deadline.
     */
    @Override
    public final JoinRoomStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new JoinRoomStub(channel, callOptions);
    }
  }
}
