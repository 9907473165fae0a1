/*
 * Decides whether to prompt the user to fill in profile info, throttled by a stored 24-hour
 * timestamp and an in-flight flag, and reports the answer to observers through guideInfoFlow.
 */
package com.obronix.av.room.service.impl

import kotlinx.coroutines.CoroutineScope
import com.obronix.av.room.AVRoom
import com.obronix.av.room.model.JoinRoomRspBinding
import com.lanvalix.cake.core.ApiResource
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.protobuf.PbVideoTaskSvr
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.log.LogHub
import roomservice.RoomStateListener

class GuideService(avRoom: AVRoom) : AbstractService(avRoom), RoomStateListener {
    var guideDialogShown = false
    val guideInfoFlow = MutableSharedFlow<Boolean>()
    override fun observeGuideFillInfo(): MutableSharedFlow<Boolean> {
        return guideInfoFlow
    }

    fun showGuideFillInfoDialogIfNeed(scope: CoroutineScope) {
        val localTimestamp = System.currentTimeMillis()
        // The guide is asked for at most once per 24 hours
        val shown = localTimestamp - AccountManager.getUserInfoMkv().guideFillInfoTimestamp < 86400000L

        LogHub.main.i("showGuideFillInfoDialogIfNeed: ${guideDialogShown} ${avRoom.isConnected()} ${shown}")
        if (avRoom.isConnected() && !guideDialogShown && !shown) {
            // Set before launching so repeated calls do nothing while the request runs; it is
            // cleared when the job completes, whether it succeeds, fails or is cancelled.
            guideDialogShown = true
            scope.launch {
                val result = GrpcManager.videoSvrTaskService.getCompleteOperate(AccountManager.getUid(), listOf(PbVideoTaskSvr.CompleteOpType.COT_INIT_VIDEO_USER_INFO)).execute()
                if (result is ApiResource.Success) {
                    // A missing entry counts as done, so no prompt is asked for: with an empty
                    // map, data is true and false is emitted.
                    val data = result.data.opDoneMap[PbVideoTaskSvr.CompleteOpType.COT_INIT_VIDEO_USER_INFO.number] ?: true
                    LogHub.main.i("showGuideFillInfoDialogIfNeed：${result.data} ${!data}")
                    // guideInfoFlow has no buffer, so this waits until every current collector
                    // takes the value and is lost if none is collecting.
                    guideInfoFlow.emit(!data)
                    // Stored only on success, so a failed request can be retried on the next call.
                    AccountManager.getUserInfoMkv().guideFillInfoTimestamp = System.currentTimeMillis()
                } else {
                    LogHub.default.d("showGuideFillInfoDialogIfNeed failed: $result")
                }
            }.invokeOnCompletion {
                guideDialogShown = false
            }
        }
    }

    override fun onJoinRoomInfo(reconnect: Boolean, joinRoomInfo: JoinRoomRspBinding) {
        super.onJoinRoomInfo(reconnect, joinRoomInfo)
        val isMeHost = joinRoomInfo.roomProfile?.hostUid == AccountManager.getUid()
        LogHub.network.d("onJoinRoom: $reconnect $isMeHost")
    }
}
