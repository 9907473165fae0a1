/*
 * Loads a user's gift wall and stores the whole reply in _uiState.
 */
package com.synomex.feature.profile

import com.synomex.base.grpc.GrpcManager
import kotlinx.coroutines.flow.update
import app.log.LogHub.mainLog
import app.response.isRspHeadSuccess

/**
 * 获取礼物墙
 */
internal suspend fun ProfileViewModel.getGiftWall(uid: Long) {
    val resource = GrpcManager.giftPanelService.getGiftWall(uid).execute()
    resource.handle(
        {
            // A failed response head leaves the state untouched and is not logged.
            if (it.data.rspHead.isRspHeadSuccess()) {
                _uiState.update { vs -> vs.copy(giftWallRspBinding = it.data) }
            }
        },
        {
            mainLog.i("getGiftWall: 获取礼物墙接口错误$it")
        },
    )
}
