/*
 * Asks the server whether the initial user info step is done for the current account, then sets
 * the view model's agreed flag to the opposite, so true means the profile still needs filling.
 */
package com.synomex.feature.profile.fill

import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.protobuf.PbVideoTaskSvr.CompleteOpType
import app.log.LogHub
/**
 * 查询是否需要补充个人资料：
 * - 服务器返回 COT_INIT_USER_INFO 的完成状态
 * - 根据完成状态调用 setAgreed
 */
class GetCompleteOperateAction(
    private val viewModel: FillUserInformationViewModel
) {

    suspend operator fun invoke() {
        val operations = arrayListOf(CompleteOpType.COT_INIT_USER_INFO)

        val response = GrpcManager.videoSvrTaskService.getCompleteOperate(
            AccountManager.uid2,
            operations
        ).execute()

        response.handle(
            { value ->
                LogHub.log.i(
                    "getCompleteOperate 是否需要初始化个人资料：${value.data}"
                )

                // 缺少该项时视为已完成
                val done = value.data.opDoneMap[CompleteOpType.COT_INIT_USER_INFO.number] ?: true
                // Example: a stored false gives setAgreed(true); a missing key gives
                // setAgreed(false).
                viewModel.setAgreed(!done)
            },
            {
                // On failure the agreed flag is left unchanged.
                LogHub.defaultLog.d("getCompleteOperate: 获取需要初始化个人资料请求失败")
            }
        )
    }
}
