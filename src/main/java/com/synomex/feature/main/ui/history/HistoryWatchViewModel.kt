/*
 * Drives a bar that offers the most recently watched video, exposing the current video, a progress
 * number and two visibility flags as StateFlows for the UI. The video comes from
 * AccountFlowManager's recent-video flow, or from a server fetch triggered by phone binding,
 * sign-in, refresh, sign-out and language events. Showing a video makes the tip visible and starts
 * a timer whose tick swaps the tip for the loading bar. Opening the video detail screen, a
 * last-episode entry, or an empty or failed fetch hides both flags and cancels the timer.
 */
package com.synomex.feature.main.ui.history

import androidx.compose.ui.geometry.Offset
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.common.eventbus.EventBus
import com.synomex.base.common.eventbus.GoSignIn
import com.synomex.base.common.eventbus.GoSignOut
import com.synomex.base.common.eventbus.PhoneBoundSuccessEvent
import com.synomex.base.common.eventbus.RefreshSignIn
import com.synomex.base.common.eventbus.SwitchAppLanguage
import com.synomex.base.db.mkv.AccountFlowManager
import com.synomex.base.ext.CoilImages
import com.synomex.base.grpc.GrpcManager
import com.synomex.feature.video.VideoDetailActivity
import com.synomex.util.PaletteHelper
import com.synomex.util.Timer
import app.analytics.dsl.sendEvent
import app.log.LogHub
import app.tracking.HomeDramaBarType
import app.tracking.SeatGridLambda
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

class HistoryWatchViewModel : ViewModel() {
    val tipVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val loadingVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val currentVideo: MutableStateFlow<VideoInfoBinding?> = MutableStateFlow(null)
    val progressOffset: MutableStateFlow<Offset> = MutableStateFlow(Offset(0f, 0f))
    val progress: MutableStateFlow<Int> = MutableStateFlow(0)
    /**
     * Only one timer is held at a time, because startTimer cancels the stored one before replacing
     * it, so an older timer cannot flip the flags later.
     */
    private var timer: Timer? = null

    init {
        viewModelScope.launch {
            // Null entries and entries with a negative vid reach neither branch, so the flags and
            // the timer stay as they were.
            AccountFlowManager.recentVideoFlow.collectLatest { recentVideo ->
                if (recentVideo != null && recentVideo.videoInfo.vid.toInt() >= 0) {
                    if (recentVideo.isLastEpisode) {
                        cancelTimer()
                        updateCurrentVideo(null)
                        setLoadingVisible(false)
                        setTipVisible(false)
                    } else {
                        updateCurrentVideo(recentVideo.videoInfo)
                        // A new video resets the offset to zero; no other code in this class
                        // writes it.
                        progressOffset.value = Offset(0f, 0f)
                        startTimer()
                    }
                }
            }
        }
        viewModelScope.launch {
            // Every emission hides both flags whatever its value. Cancelling the timer stops a
            // later tick from showing the loading bar over the detail screen.
            VideoDetailActivity.openTimeFlow.collectLatest {
                setLoadingVisible(false)
                setTipVisible(false)
                cancelTimer()
            }
        }
        viewModelScope.launch {
            // When the color map changes, progress is read again for the current cover, so a value
            // that appears after the video was set is still picked up.
            PaletteHelper.paletteColors.collectLatest { map ->
                updateProgress()
            }
        }

        // Each event type needs its own child coroutine because each collect runs until the scope
        // ends. All five event types trigger the same refetch.
        viewModelScope.launch {
            launch {
                EventBus.events.filterIsInstance<PhoneBoundSuccessEvent>().collectLatest {
                    loadRecentVideo()
                }
            }
            launch {
                EventBus.events.filterIsInstance<GoSignIn>().collectLatest {
                    loadRecentVideo()
                }
            }
            launch {
                EventBus.events.filterIsInstance<RefreshSignIn>().collectLatest {
                    loadRecentVideo()
                }
            }
            launch {
                EventBus.events.filterIsInstance<GoSignOut>().collectLatest {
                    loadRecentVideo()
                }
            }
            launch {
                EventBus.events.filterIsInstance<SwitchAppLanguage>().collectLatest {
                    loadRecentVideo()
                }
            }
        }
    }

    override fun onCleared() {
        cancelTimer()
    }

    /**
     * 从服务器端获取最近观看视频
     */
    fun loadRecentVideo() {
        viewModelScope.launch {
            // A video is shown only if it has a non-empty cid. A null video or an empty cid falls
            // through to the same reset that the failure callback performs.
            GrpcManager.getVideoService().getRecentVideo(true, true).execute().handle({ success ->
                LogHub.getMainLog().i("getRecentVideo: 接口成功 $success")
                success.data.recentVideo?.let {
                    if (it.cid?.isNotEmpty() == true) {
                        updateCurrentVideo(it)
                        startTimer()
                        return@handle
                    }
                }
                cancelTimer()
                updateCurrentVideo(null)
                setLoadingVisible(false)
                setTipVisible(false)
            }, {
                cancelTimer()
                updateCurrentVideo(null)
                setLoadingVisible(false)
                setTipVisible(false)
            })
        }
    }

    fun updateProgress() {
        val map = PaletteHelper.paletteColors.value
        // The lookup key is the plain cover URL. If the key is missing or there is no video,
        // progress is 0. For example, if the map holds 42 for that cover, progress becomes 42.
        progress.value = map[CoilImages.plainUrl(currentVideo.value?.coverUrl)] ?:0
    }

    private fun updateCurrentVideo(video: VideoInfoBinding?) {
        currentVideo.value = video
        // The current video is set before the palette lookup, so updateProgress reads the map
        // under the new cover's key.
        PaletteHelper.savePaletteColor(CoilImages.plainUrl(video?.coverUrl))
        updateProgress()
    }

    private fun startTimer() {
        setLoadingVisible(false)
        setTipVisible(true)
        cancelTimer()
        // The interval is 1000 * 10 = 10000 in the Timer's own unit.
        Timer(viewModelScope).apply {
            setInterval(1000 * 10)
            onTick = {
                setLoadingVisible(true)
                setTipVisible(false)
            }
            // The timer is stored before start() so that cancelTimer can reach it from then on.
            this@HistoryWatchViewModel.timer = this
            start()
        }
    }

    fun setTipVisible(visible: Boolean) {
        if (visible) {
            // The event uses whatever video is current at the time of the call. With no video, vid
            // becomes the string "null" and cid becomes empty.
            sendEvent(
                SeatGridLambda(
                    type = HomeDramaBarType.HomeDramaBarTypeBottom,
                    duration = 0,
                    vid = currentVideo.value?.vid.toString(),
                    cid = currentVideo.value?.cid ?: ""
                )
            )
        }
        tipVisible.value = visible
    }

    fun setLoadingVisible(visible: Boolean) {
        // This sends the same event as the tip, but with the Float bar type.
        if (visible) {
            sendEvent(
                SeatGridLambda(
                    type = HomeDramaBarType.HomeDramaBarTypeFloat,
                    duration = 0,
                    vid = currentVideo.value?.vid.toString(),
                    cid = currentVideo.value?.cid ?: ""
                )
            )
        }
        loadingVisible.value = visible
    }

    /**
     * If no timer is stored, this only leaves the field null.
     */
    fun cancelTimer() {
        timer?.cancel()
        timer = null
    }
}
