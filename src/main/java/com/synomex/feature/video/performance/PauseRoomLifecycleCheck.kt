/*
 * Waits 200 ms, then reads the top activity from ActivityStack; only when it is neither a
 * VideoDetailActivity nor a CylaRaActivity does it move the shared state to a ShortPauseState that
 * stops the current room and tear down PauseConfig playback. Because of the delay, the check reads
 * the stack 200 ms after the call rather than at the moment it is made.
 */
package com.synomex.feature.video.performance

import androidx.compose.runtime.MutableState
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.av.zego.AvRoomStreamService
import com.obronix.av.zego.bean.AvRoomStreamConfig
import com.obronix.grpc.model.room.RoomProfileBinding
import com.synomex.base.app.ActivityStack
import com.synomex.feature.video.VideoDetailActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import app.log.LogHub
import app.recommend.RoomPushState

internal suspend fun pauseRoomLifecycleCheck(
    state: Ref.ObjectRef<MutableState<RoomPushState>>,
    nowPlayRoomInfo: MutableState<RoomProfileBinding>
) {
    delay(200)
    LogHub.logger().d("VideoRoomCommendViewWidget: ON_PAUSE ${ActivityStack.topActivity()}")
    if (ActivityStack.topActivity() !is VideoDetailActivity &&
        ActivityStack.topActivity() !is CylaRaActivity
    ) {
        state.element.value =
            RoomPushState.ShortPauseState(isStopCurrent = true)
        // The stream comes from nowPlayRoomInfo, so it stops whichever host and stream was last
        // started. Stopping, releasing resources and removing the PauseConfig config run in that
        // order, the same teardown pauseRoomStateEffect uses.
        AvRoomStreamService.stopPlayForStreamId(
            nowPlayRoomInfo.value.hostUid,
            nowPlayRoomInfo.value.streamId,
            AvRoomStreamConfig.UsageType.PauseConfig,
            reason = "PauseVideoRoom2"
        )
        AvRoomStreamService.releaseResources()

        AvRoomStreamService.removeConfig(AvRoomStreamConfig.UsageType.PauseConfig)
    }
}
