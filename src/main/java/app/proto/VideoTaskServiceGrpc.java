package app.proto;

import com.synomex.protobuf.OpDoneResponse;
import com.synomex.protobuf.OpDoneResponse2;

public final class VideoTaskServiceGrpc {
  public VideoTaskServiceGrpc() {}

  public static final String SERVICE_NAME = "proto.video_task_svr.VideoTaskService";

  public static volatile io.grpc.MethodDescriptor<UserOpRequest,
      OpDoneResponse2> createTaskMethod;

  public static volatile io.grpc.MethodDescriptor<UidTypesRequest,
      OpDoneResponse> queryTaskMethod;

  public static final class VideoTaskServiceStub extends io.grpc.stub.a_2 {
    public VideoTaskServiceStub(
        io.grpc.c_2 channel, io.grpc.b_2 callOptions) {
      super(channel, callOptions);
    }

    @Override
    public final io.grpc.stub.b_2 a(
        io.grpc.c_2 channel, io.grpc.b_2 callOptions) {
      return new VideoTaskServiceStub(channel, callOptions);
    }
  }
}
