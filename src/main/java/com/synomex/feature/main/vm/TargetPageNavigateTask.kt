/*
 * Asks the video service which page to open, then calls forYouFunction or detailFunction based on
 * the returned target page type. The request runs in a coroutine launched on coroutineScope, while
 * the caller stays suspended in suspendCoroutine until onSuccess or onFailure resumes it. Both
 * callbacks resume with true, so the Boolean only signals that the request finished, not whether
 * it succeeded.
 */
package com.synomex.feature.main.vm

import com.obronix.grpc.model.video.TargetPageTypeBinding
import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.base.grpc.GrpcManager
import app.log.LogHub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal suspend fun targetPageNavigateTask(
    coroutineScope: CoroutineScope,
    forYouFunction: () -> Unit,
    detailFunction: (videoInfo: VideoInfoBinding) -> Unit = TargetPageNavigateDetailNoOp,
): Boolean = suspendCoroutine { continuation ->
    coroutineScope.launch {
        // Runs in the given coroutineScope; the caller resumes only from onSuccess or onFailure.
        GrpcManager.apiVideoService.targetPageNavigate().execute().handle(
            onSuccess = {
                LogHub.d().i("targetPageNavigate:接口正常 ${it.data.targetPageTypeValue} videoInfo${it.data.videoInfo}")
                when (it.data.targetPageTypeValue) {
                    TargetPageTypeBinding.TARGET_PAGE_FOR_YOU -> {//仅跳转For you
                        forYouFunction.invoke()
                    }
                    TargetPageTypeBinding.TARGET_PAGE_FOR_YOU_DETAIL -> {//跳转详情页
                        // A missing videoInfo is replaced by a default-constructed
                        // VideoInfoBinding, so detailFunction still gets a value when the response
                        // has none.
                        detailFunction.invoke(it.data.videoInfo ?: VideoInfoBinding())
                    }
                    else -> {}
                }
                continuation.resume(true)
            },
            onFailure = {
                continuation.resume(true)
                LogHub.d().i("targetPageNavigate:接口错误 ${it.errorCode} ${it.msg}")
            },
        )
    }
}
