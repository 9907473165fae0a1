/*
 * Reacts to a change in whether this live page is current and focused. It requests room state,
 * starts or stops sound-level monitoring, stops seated users' streams and cancels the page-view
 * timer. It reads isOnFocus through readFlag and writes isPlaying and pageViewDurationFlowTimer,
 * which the caller keeps across calls, so each call continues from the previous call's playing
 * state.
 */
package com.synomex.feature.main.ui.foryou.widget

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.obronix.av.room.presentation.activity.RoomProfileHolder
import com.obronix.av.zego.AvRoomStreamService
import com.obronix.av.zego.ZegoSoundLevelMonitorUtils
import com.obronix.av.zego.bean.AvRoomStreamConfig
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.grpc.model.room.broadcast.AudioSeatInfoBinding
import com.synomex.feature.main.ui.foryou.ForYouAudioViewModel
import com.synomex.feature.main.ui.foryou.ForYouViewModel
import com.synomex.util.Timer
import app.log.LogHub
import sound.useAudioViewModel
import app.user.util.UserInfoUtils

/**
 * 单个直播间信息请求与状态管理。
 *
 * @param roomInfo 直播间信息。
 * @param isCurrentPage 是否是当前页面。
 * @param forYouViewModel 播放发现页的ViewModel。
 * @param pageViewDurationFlowTimer 页面播放持续时长定时器。
 * @param audioViewModel 音频 ViewModel。
 * @param hasEnterRoom 是否已进入过房间。
 * @param updateOsOnSeatInfoList 当前在麦上的用户列表的状态变量。
 * @param isOnFocus 是否处于屏幕前台。
 * @param isPlaying 是否在播放中。
 * @param usageType 音频使用类型配置。
 */
internal suspend fun liveRoomState(
    roomInfo: RoomProfileBinding,
    isCurrentPage: Boolean,
    forYouViewModel: ForYouViewModel,
    pageViewDurationFlowTimer: MutableState<Timer?>,
    audioViewModel: ForYouAudioViewModel,
    hasEnterRoom: MutableState<Boolean>,
    updateOsOnSeatInfoList: State<List<AudioSeatInfoBinding>>,
    isOnFocus: MutableState<Boolean>,
    isPlaying: MutableState<Boolean>,
    usageType: AvRoomStreamConfig.UsageType.ForYouAudioConfig,
) {
    LogHub.getMainLog()
        .i("ForYouLivePage roomInfo:${roomInfo.roomId}, hostUid:${roomInfo.hostUid} isCurrentPage:${isCurrentPage}, isOnFocus:${
            readFlag(isOnFocus)
        }")
    // Only the current, focused page requests room state, while a page that is not current drops
    // its view-duration timer.
    if (isCurrentPage) {
        if (readFlag(isOnFocus)) {
            forYouViewModel.requestRoomState(roomInfo.roomId)
        }
    } else {
        // The timer is cancelled and then the state is set to null, so a later call finds null and
        // skips this block without logging.
        pageViewDurationFlowTimer.let {
            val timer: Timer? = it.value
            if (timer != null) {
                LogHub.getMainLog()
                    .i("forYou refresh cancel live pageViewDurationFlowTimer")
                timer.cancel()
                pageViewDurationFlowTimer.value = null
            }
        }
    }

    // This is the same current-and-focused test as above, and it decides whether playback is
    // active: sound-energy monitoring is set up and isPlaying is turned on.
    if (isCurrentPage && readFlag(isOnFocus)) {
        LogHub.getMainLog()
            .i("ForYouLivePage requestLiveComments success isOnFocus ${roomInfo.roomId}")
        LogHub.getDefaultLog().d("setupSoundEnergy: setIn")
        ZegoSoundLevelMonitorUtils.setupSoundEnergy(useAudioViewModel(audioViewModel, 10))
        isPlaying.value = true
        // The held profile is cleared here and stored again in the else branch below when focus is
        // lost after entering the room.
        RoomProfileHolder.roomProfile = null
    } else {
        // Only a page that was playing needs teardown, and otherwise nothing happens.
        if (isPlaying.value) {
            // Playback stops when the page is no longer current, or when it lost focus without
            // having entered the room. For example, losing focus on the current page with
            // hasEnterRoom true keeps the streams running and goes to the else branch.
            if ((!readFlag(isOnFocus) && !hasEnterRoom.value) || !isCurrentPage) {
                // 暂停
                updateOsOnSeatInfoList.value.forEach {
                    // Only seats whose user has a non-null uid that UserInfoUtils.hasUid accepts
                    // get a stop call, and empty seats are skipped.
                    if (it.userInfo?.uid != null && it.userInfo?.let { info -> UserInfoUtils.hasUid(info) } == true) {
                        LogHub.getDefaultLog()
                            .d("ForYouAudioScreen: stopPlayStream ${it.userInfo?.uid}")
                        AvRoomStreamService.stopPlayForStreamId(
                            it.userInfo?.uid ?: 0L, it.streamId,
                            usageType,
                            reason = "ForYouAudio"
                        )
                    }
                }
                LogHub.getDefaultLog().d("setupSoundEnergy: release")
                // After the streams stop, monitoring is released and isPlaying is cleared, so the
                // next focused call sets monitoring up again.
                ZegoSoundLevelMonitorUtils.release()
                isPlaying.value = false
            } else {
                // Losing focus after entering the room keeps playback running and stores this room
                // in RoomProfileHolder.
                if (!readFlag(isOnFocus) && hasEnterRoom.value) {
                    RoomProfileHolder.roomProfile = roomInfo
                }
            }

        }
    }
}
