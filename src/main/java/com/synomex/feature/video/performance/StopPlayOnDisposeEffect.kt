/*
 * Runs when its DisposableEffect leaves composition: it logs, stops the room stream played under
 * the pause usage type, then removes that usage type's config.
 */
package com.synomex.feature.video.performance

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import app.log.LogHub.appLogMain
import com.obronix.av.zego.AvRoomStreamService
import com.obronix.av.zego.bean.AvRoomStreamConfig
import com.obronix.grpc.model.room.RoomProfileBinding

class StopPlayOnDisposeEffect(
    val roomProfile: MutableState<RoomProfileBinding>,
) : DisposableEffectResult {

    override fun dispose() {
        appLogMain.i("VideoRoomCommendViewWidget:  onDispose stopPlayForStreamId")
        // roomProfile is read at dispose time, so the host uid and stream id come from the latest
        // profile value, not the one present when the effect started.
        AvRoomStreamService.stopPlayForStreamId(
            roomProfile.value.hostUid,
            roomProfile.value.streamId,
            AvRoomStreamConfig.UsageType.PauseConfig,
            reason = "PauseVideoRoom4",
        )
        AvRoomStreamService.removeConfig(AvRoomStreamConfig.UsageType.PauseConfig)
    }

}
