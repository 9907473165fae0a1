/*
 * Declares the gRPC reward-task calls: querying and claiming a diy task for a live type, querying
 * a task by id, and syncing a watch-live stage. Each RpcParam binds a parameter to its request
 * field by name, and every call returns an ApiCall for the caller to run.
 */
package com.obronix.grpc.api

import app.api.ApiCall
import app.proto.UserRewardTaskGrpc
import com.obronix.grpc.model.pbuserrewardtask.SyncViewLiveTaskRspBinding
import com.obronix.grpc.model.recharge.QueryDiyTaskDetailsRspBinding
import com.obronix.grpc.model.recharge.ReceiveDiyTaskRewardRspBinding
import com.synomex.protobuf.PbAudioCommon.LiveType
import rpc.RpcMethod
import rpc.RpcParam
import rpc.RpcService

@RpcService(UserRewardTaskGrpc::class)
interface ApiUserRewardTaskService {
    @RpcMethod(methodName = "QueryDiyTaskDetails")
    fun queryDiyTaskDetails(@RpcParam("diy_task_id") diyTaskId: Int, @RpcParam("live_type") liveType: LiveType): ApiCall<QueryDiyTaskDetailsRspBinding>

    /**
     * Unlike the diy calls, this one sends no live type and names its field taskId in camel case.
     * Its reply uses the same binding as QueryDiyTaskDetails.
     */
    @RpcMethod(methodName = "QueryTaskDetails")
    fun queryTaskDetails(@RpcParam("taskId") taskId: Int): ApiCall<QueryDiyTaskDetailsRspBinding>

    @RpcMethod(methodName = "SyncViewLiveTask")
    fun syncViewLiveTask(@RpcParam("stage") stage: Int): ApiCall<SyncViewLiveTaskRspBinding>

    @RpcMethod(methodName = "ReceiveDiyTaskReward")
    fun receiveDiyTaskReward(@RpcParam("diy_task_id") diyTaskId: Int, @RpcParam("live_type") liveType: LiveType): ApiCall<ReceiveDiyTaskRewardRspBinding>
}
