/*
 * Makes one gRPC call for the current account's uid and only logs the result, so the function
 * returns nothing to its caller.
 */
package com.synomex.feature.pay

import app.log.LogHub
import com.obronix.grpc.model.video.SetCompleteOperateReqRespBinding
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.protobuf.PbVideoTaskSvr.CompleteOpType

/**
 * Reports to the server that the subscription guide popup was shown.
 */
suspend fun reportServiceOpenDialog() {
    // No extra client fields are added, so the request carries an empty map.
    val clientExtend: MutableMap<String, String> = HashMap()
    // The operation type is sent as the enum's protobuf number rather than as the enum value
    // itself.
    val setCompleteOperateApi = GrpcManager.getVideoSvrTaskService()
        .setCompleteOperate(
            AccountManager.getUid(),  // uid
            CompleteOpType.COT_SUBSCRIBE_POPUP.number,
            clientExtend
        )
    // The failure branch only logs, so callers get no signal of whether the report reached the
    // server.
    setCompleteOperateApi
        .execute()
        .handle(
            { success ->
                val rspHead = (success.data as SetCompleteOperateReqRespBinding).rspHead
                // The cast expects the success payload to be a SetCompleteOperateReqRespBinding;
                // any other type throws a ClassCastException.
                LogHub.mainLog().i("SubscriptionGuideDialog reportServiceOpenDialog:成功" + rspHead + " data:" + success.data)
            },
            { failure ->
                LogHub.defaultLog().d("SubscriptionGuideDialog reportServiceOpenDialog: 评论请求失败")
            }
        )
}
