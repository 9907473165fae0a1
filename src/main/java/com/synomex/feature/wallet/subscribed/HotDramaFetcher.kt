/*
 * Requests the VIP-scene recommendation list from the video service and, on success, replaces the
 * subscription page's drama modules in UI state.
 */
package com.synomex.feature.wallet.subscribed

import androidx.compose.runtime.toMutableStateList
import app.log.LogHub
import com.synomex.base.grpc.GrpcManager
import com.synomex.protobuf.PbVideoSvr
import kotlinx.coroutines.flow.update

/**
 * 获取热播
 */
internal suspend fun SubscriptionViewModel.fetchHotDrama() {
    GrpcManager.videoService.getRecList(
        PbVideoSvr.RecScene.RECSCENE_VIP,
        ""
    ).execute()
        .handle({ success ->
            val moduleListList = success.data.moduleListList
            LogHub.defaultLog.d("服务器查询订阅页面内的剧集$moduleListList")
            mutableUiState.update {
                it.copy(
                    subscriptPrivilegeBeanList = moduleListList.toMutableStateList(),
                )
            }
        }) {
            // A failed request only logs, so the module list already in UI state stays as it was.
            LogHub.mainLog.i("fetchHotDrama: 错误")
        }
}
