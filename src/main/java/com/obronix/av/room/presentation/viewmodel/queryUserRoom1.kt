/*
 * Asks the room manager service for the user's audio-only room and records the answer in
 * _pendingJoinState. A room with a positive id is kept, anything else clears the state, and a
 * failed call is only logged.
 */
package com.obronix.av.room.presentation.viewmodel

import app.log.LogHub
import com.obronix.grpc.model.room.QueryUserRoomRspBinding
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.protobuf.PbAudioCommon.LiveType
import com.lanvalix.cake.core.ApiResource

internal suspend fun RoomViewModel.queryUserRoom() {
    GrpcManager.getRoomManagerService().queryUserRoom(LiveType.kAudioOnly).execute()
        .handle(
            onSuccess = { success ->
                onQuerySuccess(success)
            },
            onFailure = { failure ->
                onQueryFailure(failure)
            }
        )
}

private fun RoomViewModel.onQuerySuccess(success: ApiResource.Success<QueryUserRoomRspBinding>) {
    LogHub.log.i("queryUserRoom： $success")
    // A missing roomInfo counts as id 0, so it clears the pending state just like any non-positive
    // id; for example, roomId 0 stores null.
    if ((success.data.roomInfo?.roomId ?: 0L) > 0L) {
        _pendingJoinState.value = success.data.roomInfo
    } else {
        _pendingJoinState.value = null
    }
}

private fun onQueryFailure(failure: ApiResource.Failure) {
    LogHub.log.i("queryUserRoom 加载失败： ${failure.msg} ${AccountManager.getUid() > 0}")
}
