package com.obronix.grpc.api

import rpc.RpcService as GrpcService
import app.proto.RechargeTaskConstants

/**
 * 充值任务
 */
@GrpcService(RechargeTaskConstants::class)
interface ApiRechargeTaskService {
}
