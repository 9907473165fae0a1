/*
 * Reacts to the current RoomPushState by adjusting resume progress and starting or stopping the
 * PauseConfig stream. It works in three passes. First, any state other than ClosedRoomState,
 * StoppedRoomState or ShortPauseState triggers a resume when the previous state in
 * oldStateUpdateEffect was a pause, closed, stopped or notify state. Second, pause and notify
 * states zero all progress values. Third, ClosedRoomState plays roomInfo, NotifyPushState builds a
 * config and plays the notified room, and every other state stops whatever nowPlayRoomInfo holds.
 * As the last step, the current state is copied into oldState.
 */
package com.synomex.feature.video.performance

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.codes.LevelBase
import com.obronix.av.room.presentation.activity.RoomProfileHolder
import com.obronix.av.room.presentation.screen.preapred.RoomMode
import com.obronix.av.zego.AvRoomStreamService
import com.obronix.av.zego.ZegoOptHelper
import com.obronix.av.zego.bean.AvRoomStreamConfig
import com.obronix.grpc.model.room.LiveTypeBinding
import com.obronix.grpc.model.room.RoomProfileBinding
import kotlin.jvm.internal.Ref
import app.log.LogHub
import app.recommend.RoomPushState
import render.RenderTimeTracker
import app.room.layout.StreamReporter

internal fun pauseRoomStateEffect(
    oldStateUpdateEffect: State<MutableState<RoomPushState>>,
    state: Ref.ObjectRef<MutableState<RoomPushState>>,
    resumeLaunch: Ref.ObjectRef<MutableState<Boolean>>,
    progressValueResume: MutableFloatState,
    resumeProgressValue: MutableState<Boolean>,
    progressValueFirst: MutableFloatState,
    progressValueSecond: MutableFloatState,
    roomInfo: RoomProfileBinding,
    nowPlayRoomInfo: MutableState<RoomProfileBinding>,
    oldState: Ref.ObjectRef<MutableState<RoomPushState>>,
) {
    LogHub.logger().d("VideoRoomCommendViewWidget:这里的变化 oldState:${oldStateUpdateEffect} state.value${state.element.value}")
    when (state.element.value) {
        RoomPushState.ClosedRoomState -> {

        }
        else -> {
            when (state.element.value) {
                RoomPushState.StoppedRoomState -> {
                }
                is RoomPushState.ShortPauseState -> {
                }
                else -> {
                    when {
                        // resumeLaunch is flipped rather than set, so each resume produces a new
                        // value (false to true, or true to false) whatever it held before.
                        oldStateUpdateEffect.value.value is RoomPushState.ShortPauseState ||
                                oldStateUpdateEffect.value.value == RoomPushState.ClosedRoomState ||
                                oldStateUpdateEffect.value.value == RoomPushState.StoppedRoomState ||
                                oldStateUpdateEffect.value.value is RoomPushState.NotifyPushState -> {
                            // 直播间恢复状态
                            resumeLaunch.element.value = !resumeLaunch.element.value
                            // Resume progress starts only from zero; a nonzero value is left as it
                            // is, so a repeated resume does not reset it to 1.
                            if (progressValueResume.floatValue == 0f) {
                                progressValueResume.floatValue = 1f
                                resumeProgressValue.value = true
                            }
                        }
                    }
                }
            }
        }
    }

    // Clearing progressValueResume back to 0 here lets the next resume check start it again at 1.
    when (state.element.value) {
        is RoomPushState.ShortPauseState -> {
            // 切状态时，进度清零
            progressValueResume.floatValue = 0f
            resumeProgressValue.value = false
            progressValueFirst.floatValue = 0f
            progressValueSecond.floatValue = 0f
        }

        is RoomPushState.NotifyPushState -> {
            // 切状态时，进度清零
            progressValueResume.floatValue = 0f
            resumeProgressValue.value = false
            progressValueFirst.floatValue = 0f
            progressValueSecond.floatValue = 0f
        }

        else -> {

        }
    }
    if (state.element.value == RoomPushState.ClosedRoomState) {
        // A roomId of 0 is treated as no room: nothing plays and nowPlayRoomInfo keeps its
        // previous value.
        if (roomInfo.roomId != 0L) {
            ZegoOptHelper.onClickToRoom()
            RenderTimeTracker.lastRenderTime = System.currentTimeMillis()
            StreamReporter.reporter = LevelBase.LevelTwo.Default
            // nowPlayRoomInfo is set before playback so the later stop branch and
            // pauseRoomLifecycleCheck stop this same host and stream.
            nowPlayRoomInfo.value = roomInfo
            AvRoomStreamService.startPlayForStreamId(
                roomInfo.hostUid,
                roomInfo.streamId,
                AvRoomStreamConfig.UsageType.PauseConfig,
                playType = 1,
            )
            RoomProfileHolder.roomProfile = null
        }
    } else if (state.element.value is RoomPushState.NotifyPushState) {
        // The cast is needed because state.element.value is read again from a mutable property,
        // which the compiler cannot smart-cast.
        val liveNotify = (state.element.value as RoomPushState.NotifyPushState).roomInfo
        // 创建播放配置
        val streamConfig = AvRoomStreamConfig(
            viewCount = 2,
            roomId = liveNotify.roomId,
            roomMode = if (liveNotify.liveTypeValue == LiveTypeBinding.kVideo) RoomMode.LIVE else RoomMode.AUDIO,
            streamIdList = null,
            streamPlayPlugin = VideoRoomCommendWidgetTextHandler(),
            streamFilter = { uid, _ ->
                liveNotify.hostUid == uid // 只播放主播的流
            },
            reportExtra = StreamReporter.ReportEventExtra(
                roomId = liveNotify.roomId.toString(),
                roomType = 2,
                streamUid = liveNotify.hostUid,
                usageType = AvRoomStreamConfig.UsageType.PauseConfig,
            ),

            usageType = AvRoomStreamConfig.UsageType.PauseConfig,
        )
        // The config is registered with setup before startPlayForStreamId. It uses a view count of
        // 2 and LIVE mode for kVideo rooms, AUDIO otherwise, and its filter lets only the notified
        // host's uid through.
        AvRoomStreamService.setup(config = streamConfig)

        ZegoOptHelper.onClickToRoom()

        RenderTimeTracker.lastRenderTime = System.currentTimeMillis()

        StreamReporter.reporter = LevelBase.LevelTwo.Default


        nowPlayRoomInfo.value = liveNotify
        AvRoomStreamService.startPlayForStreamId(
            liveNotify.hostUid,
            liveNotify.streamId,
            AvRoomStreamConfig.UsageType.PauseConfig,
            playType = 1,
        )
        RoomProfileHolder.roomProfile = null
    } else {
        // streamid 不等于空
        if (nowPlayRoomInfo.value.streamId.isNotEmpty()) {
            // An empty streamId means there is no recorded stream, so the stop, release and
            // removeConfig steps are all skipped.
            AvRoomStreamService.stopPlayForStreamId(
                nowPlayRoomInfo.value.hostUid,
                nowPlayRoomInfo.value.streamId,
                AvRoomStreamConfig.UsageType.PauseConfig,
                reason = "PauseVideoRoom1"
            )
            AvRoomStreamService.releaseResources()

            AvRoomStreamService.removeConfig(AvRoomStreamConfig.UsageType.PauseConfig)
        }
    }

    oldState.element.value = state.element.value
}
