/*
 * Asks the video task service whether the current user has completed the appraise operation. It
 * records the inverse of that answer in VideoDetailsDataSourceRepo.isBackgroundNotified. Failures
 * are only logged and leave the flag as it was.
 */
package com.synomex.feature.video

import com.obronix.grpc.model.video.GetCompleteOperateReqRespBinding
import com.lanvalix.cake.core.ApiResource
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.feature.video.data.VideoDetailsDataSourceRepo
import com.synomex.protobuf.PbVideoTaskSvr.CompleteOpType
import app.log.LogHub
/**
 * 协程：获取是否评论
 */
internal class GetCompleteOperateCoroutine(
    private val model: VideoDetailMainViewModel,
) {

    suspend operator fun invoke() {
        // The enum's number, not the enum itself, is the key looked up in the returned opDoneMap.
        val opType = CompleteOpType.COT_APPRAISE
        val opTypes = arrayListOf(opType)

        GrpcManager.getVideoSvrTaskService().getCompleteOperate(AccountManager.getUid(), opTypes)
            .execute()
            .handle(
                onSuccess = { value: ApiResource.Success<GetCompleteOperateReqRespBinding> ->
                    LogHub.getMainLog().i("getCompleteOperate 获取是否评论：${value.data}")
                    val opDoneMap = value.data.opDoneMap
                    if (opDoneMap.containsKey(opType.number)) {
                        // A present key with a null value counts as commented and gives false. A
                        // stored true gives false and a stored false gives true. An absent key
                        // skips the assignment entirely.
                        val isCommented = opDoneMap[opType.number] ?: true
                        VideoDetailsDataSourceRepo.isBackgroundNotified = !isCommented
                    }
                },
                onFailure = { value ->
                    LogHub.getDefaultLog().d("getCompleteOperate: 评论请求失败")
                }
            )
    }
}
