/*
 * Fetches the user's video room over gRPC and writes the reply into the view model: room info goes
 * to userRoomStateChange and the cover-update flag to roomBackground. Failures change no state and
 * are only logged.
 */
package com.synomex.feature.main.ui.social.vm

import app.log.LogHub
import com.obronix.grpc.model.room.QueryUserRoomRspBinding
import com.lanvalix.cake.core.ApiResource
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.protobuf.PbAudioCommon.LiveType

internal suspend fun SocialSquareViewModel.queryUserRoomLambda() {
    val result = GrpcManager.roomManagerService.queryUserRoom(LiveType.kVideo).execute()
    result.handle(onSuccess = {
        LogHub.networkLog.i("queryUserRoom： $it")
        userRoomStateChange.value = (it.data as QueryUserRoomRspBinding).roomInfo
        val needUpdateCover = (it.data as QueryUserRoomRspBinding).needUpdateCover
        roomBackground.value = needUpdateCover
    }, onFailure = {
        handleQueryFailure(it)
    })
}

/**
 * Logs the failure message and whether an access token is present.
 */
private fun handleQueryFailure(failure: ApiResource.Failure) {
    LogHub.networkLog.i("queryUserRoom 加载失败： ${failure.msg} ${AccountManager.getAccessToken().isNotEmpty()}")
}
