/*
 * Holds the gRPC service name, two method descriptor slots typed by their request and response
 * messages, and a blocking stub for the service; the stub's build method is how grpc-java derives
 * copies of it.
 */
package app.proto;

import com.synomex.protobuf.OpDoneResponse;
import com.synomex.protobuf.OpDoneResponse2;

public final class VideoTaskServiceGrpc {
  public VideoTaskServiceGrpc() {}

  public static final String SERVICE_NAME = "proto.video_task_svr.VideoTaskService";

  public static volatile io.grpc.MethodDescriptor<UserOpRequest,
      OpDoneResponse2> setCompleteOperateMethod;

  public static volatile io.grpc.MethodDescriptor<UidTypesRequest,
      OpDoneResponse> getCompleteOperateMethod;

  public static final class VideoTaskServiceStub extends io.grpc.stub.AbstractBlockingStub<VideoTaskServiceStub> {
    public VideoTaskServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    public final VideoTaskServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // The inherited with-methods call this, so each option change returns a new stub on the same
      // channel and leaves this one unchanged.
      return new VideoTaskServiceStub(channel, callOptions);
    }
  }
}
