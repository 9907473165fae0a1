/*
 * Reacts to the current RoomPushState: it reports the value through stateCallBack, then acts on
 * that state. Live starts resumeRecommendState in a child coroutine of the receiver scope, so this
 * function does not wait for it. A short pause waits three seconds and, if the app is still in
 * front and the room is not audio-only, moves to Stopped. Stopped sets up a stream for the room
 * through AvRoomStreamService and then moves to Closed.
 */
package com.synomex.feature.video.performance

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.obronix.av.room.presentation.screen.preapred.RoomMode
import com.obronix.av.zego.AvRoomStreamService
import com.obronix.av.zego.bean.AvRoomStreamConfig
import com.obronix.grpc.model.room.LiveTypeBinding
import com.obronix.grpc.model.room.RoomProfileBinding
import com.synomex.base.app.ActivityStack
import com.synomex.feature.video.VideoDetailActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.log.LogHub.getDefaultLog
import app.recommend.RecItem
import app.recommend.RoomPushState
import app.room.layout.StreamReporter

private suspend fun CoroutineScope.roomCommendStateEffect(
    state: Ref.ObjectRef<MutableState<RoomPushState>>,
    stateCallBack: (RoomPushState) -> Unit,
    recItemList: List<RecItem>,
    isFrontUpdateEffect: State<Boolean>,
    roomInfo: RoomProfileBinding
) {
    getDefaultLog().d(
        "PauseVideoRoomCommend: state:${state.element.value}"
    )
    //状态回调
    stateCallBack(state.element.value)
    when (state.element.value) {
        RoomPushState.LiveRoomState -> {
            launch {
                resumeRecommendState(
                    state
                )
            }
        }

        RoomPushState.ClosedRoomState, RoomPushState.HiddenRoomState -> {
            return
        }

        is RoomPushState.ShortPauseState -> {
            // first() needs a non-empty recItemList and throws NoSuchElementException on an empty
            // one; a game item as the first entry skips the pause handling.
            if (recItemList.first() is RecItem.GameItem) return
            if (state.element.value is RoomPushState.NotifyPushState) return
            //延时三秒
            delay(3000)
            getDefaultLog().d(
                "VideoRoomCommendViewWidget: AppLifecycleHandler.isFornt${isFrontUpdateEffect.value}"
            )
            // The front check reads isFrontUpdateEffect after the wait, so leaving the app during
            // the three seconds stops the switch.
            if (!isFrontUpdateEffect.value) return
            if (roomInfo.liveTypeValue == LiveTypeBinding.kAudioOnly) {
                return
            }
            state.element.value = RoomPushState.StoppedRoomState
        }

        is RoomPushState.NotifyPushState -> {
            return
        }

        RoomPushState.StoppedRoomState -> {
            // If the first item is a game or VideoDetailActivity is not on top, nothing is set up
            // and the state stays Stopped.
            if (recItemList.first() !is RecItem.GameItem && ActivityStack.getTopActivity() is VideoDetailActivity) {
                // A roomId of 0 skips the stream setup, but the state still moves to Closed after
                // the delay.
                if (roomInfo.roomId != 0L) {
                    val roomId = roomInfo.roomId
                    // Only kVideo maps to LIVE; any other live type maps to AUDIO.
                    val rooMode = if (roomInfo.liveTypeValue == LiveTypeBinding.kVideo) {
                        RoomMode.LIVE
                    } else {
                        RoomMode.AUDIO
                    }
                    val data = AvRoomStreamConfig(
                        streamToken = 2,
                        roomId = roomId,
                        roomMode = rooMode,
                        null,
                        widgetFunctionHandler = VideoRoomCommendWidgetLabelHandler(),
                        isHostFunction = { onlineId, _signal ->
                            onlineId == roomInfo.hostUid
                        },
                        reportExtra = StreamReporter.ReportEventExtra(
                            sourceId = roomInfo.roomId.toString(),
                            streamToken = 2,
                            ownerId = roomInfo.hostUid,
                            AvRoomStreamConfig.UsageType.PauseConfig
                        ),
                        usageType = AvRoomStreamConfig.UsageType.PauseConfig
                    )
                    AvRoomStreamService.setup(data)
                }
                delay(100)
                state.element.value = RoomPushState.ClosedRoomState
            } else {
                getDefaultLog().d("VideoRoomCommendViewWidget: 跳过")
            }
        }

        // Idle makes no change and starts nothing.
        RoomPushState.IdleRoomState -> {}
    }
}
