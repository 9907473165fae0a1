/*
 * Names one gRPC service and keeps slots for four of its method descriptors, each pairing a
 * request message type with a response type. The nested blocking stub holds a channel and call
 * options, and the gRPC stub base class builds its altered copies through it.
 */
package app.proto;

import com.synomex.protobuf.BaseRsp;
import com.synomex.protobuf.DetailsResponse;
import com.synomex.protobuf.RewardActivityResponse;
import com.synomex.protobuf.TaskRewardResponse;
import io.grpc.MethodDescriptor;

public final class UserRewardTaskGrpc {

  public static final String SERVICE_NAME = "proto.user_reward_task.UserRewardTaskService";
  /**
   * Volatile, so a descriptor stored by one thread is seen by callers on other threads.
   */
  public static volatile MethodDescriptor<DiyTaskInfo, com.synomex.protobuf.BaseRsp> receiveDiyTaskRewardMethod;
  public static volatile MethodDescriptor<DiyTaskLiveInfo, com.synomex.protobuf.RewardActivityResponse> queryDiyTaskDetailsMethod;
  public static volatile MethodDescriptor<TaskRef, com.synomex.protobuf.RewardActivityResponse> queryTaskDetailsMethod;
  public static volatile MethodDescriptor<StageInfo, com.synomex.protobuf.TaskRewardResponse> syncViewLiveTaskMethod;

  public static final class UserRewardTaskStub extends io.grpc.stub.AbstractBlockingStub<UserRewardTaskStub> {
    public UserRewardTaskStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    public final UserRewardTaskStub build(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new UserRewardTaskStub(channel, callOptions);
    }
  }
}
