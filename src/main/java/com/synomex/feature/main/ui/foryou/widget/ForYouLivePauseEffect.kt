/*
 * Handles the pause or dispose of the For You live page. It first clears needAutoEnterRoom, then
 * checks the shared flags. If auto-enter has not turned active, it stops the preview stream and
 * drops its config. Otherwise it leaves the stream playing and stores roomInfo in
 * RoomProfileHolder.
 */
package com.synomex.feature.main.ui.foryou.widget

import androidx.compose.runtime.MutableState
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

import com.obronix.av.room.presentation.activity.RoomProfileHolder
import com.obronix.av.zego.AvRoomStreamService
import com.obronix.av.zego.bean.AvRoomStreamConfig
import com.obronix.grpc.model.room.RoomProfileBinding
import app.log.LogHub
class ForYouLivePauseEffect(
    scope: LifecycleResumePauseEffectScope,
    val roomInfo: RoomProfileBinding,
    val autoEnterRoom: MutableState<Boolean>,
    val videoConfig: AvRoomStreamConfig.UsageType.ForYouVideoConfig,
    val needAutoEnterRoom: MutableState<Boolean>,
    val isPlaying: MutableState<Boolean>
): LifecyclePauseOrDisposeEffectResult {
    override fun runPauseOrOnDisposeEffect() {
        // This is the same state object AutoEnterLive keys its effect on, so clearing it cancels
        // any countdown still running.
        needAutoEnterRoom.value = false
        LogHub.log.d(
            "ForYouLivePage onPauseOrDispose, roomId=${roomInfo.roomId}, isPlaying=${isPlaying.value}"
        )
        // Nothing is stopped or handed over when no stream is playing.
        if (isPlaying.value) {
            if (!autoEnterRoom.value) {
                AvRoomStreamService.stopPlayForStreamId(
                    roomInfo.hostUid, roomInfo.streamId, videoConfig, false, reason = "ForYoLivePage2"
                )
                // Clearing isPlaying makes a repeated pause skip this block; the config is removed
                // only after the stop call.
                isPlaying.value = false
                AvRoomStreamService.removeConfig(videoConfig)
            } else {
                // Keep the stream alive and hand the room over for entering
                RoomProfileHolder.profile = roomInfo
            }
        }
    }
}
