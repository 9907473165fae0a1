/*
 * Submits the initial profile to the server, then clears the agreed flag whether the call succeeds
 * or fails. Gender, nickname and avatar are read from the view model's current values when
 * invoked, while the birthday Long comes from the constructor.
 */
package com.synomex.feature.profile.fill

import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.protobuf.PbVideoTaskSvr.CompleteOpType
import app.log.LogHub
/**
 * 提交填写资料：
 * - 调用 gRPC 接口
 * - 成功/失败更新 UI 状态
 */
class FillInformationAction(
    private val viewModel: FillUserInformationViewModel,
    private val birthday: Long
) {
    suspend operator fun invoke() {
        // All values are sent as strings; gender is converted through toInt first.
        val opParams = hashMapOf(
            "gender" to viewModel.genderFlow.value.toInt().toString(),
            "birthday" to birthday.toString(),
            "nick_name" to viewModel.nicknameState.value,
            "avatar" to viewModel.avatarFlow.value
        )

        val response = GrpcManager.videoSvrTaskService.setCompleteOperate(
            AccountManager.uid2,
            CompleteOpType.COT_INIT_USER_INFO.number,
            opParams
        ).execute()

        response.handle(
            { value ->
                LogHub.log.i("setCompleteOperate 补充资料成功：${value.data}")
                viewModel.setAgreed(false)
                // Only the success path also refreshes the avatar.
                viewModel.refreshAvatar()
            },
            {
                LogHub.log.i("setCompleteOperate: 补充资料请求失败")
                viewModel.setAgreed(false)
            }
        )
    }
}
