/*
 * Holds the state for the page shown after a video ends. The page has a recommendation list
 * fetched by cid, a one-shot countdown that ends with an automatic recharge stat report, and a
 * collect/uncollect toggle. Everything the UI reads lives in one UiState StateFlow. setCid
 * triggers the recommend request. launchCountDown turns the TimerEvent values from
 * VideoLastPageCountDown into countDown. updateCollect reports stats, then flips collected on the
 * matching list item. A second, repeating timer started in init advances only while canPlayVideo
 * is true, and its latest tick is sent as the state of the collect play-action reports.
 */
package com.synomex.feature.video.ui.main

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obronix.grpc.model.video.RecommendVideoBinding
import com.obronix.grpc.model.video.VideoInfoBinding
import com.obronix.stat.mtd.StatMtdCollectionUtils
import com.synomex.common.stat.mtd.StatMtdRechargeUtils
import com.synomex.base.app.AppState
import com.synomex.base.grpc.GrpcManager
import app.codes.IntCodeBig
import com.synomex.common.stat.mtd.StatMtdVideoUtils
import app.log.LogHub
import com.synomex.protobuf.PbVideoSvr
import com.synomex.util.Timer
import app.timer.TimerEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class VideoLastViewModel : ViewModel() {
    private val _uiState = MutableStateFlow(
        VideoLastViewModel.UiState()
    )

    val uiStateFlow = _uiState.asStateFlow()

    /**
     * Passed as the repeat count of the page timer and subtracted from each tick, so a tick of 2
     * shows 5 - 2 = 3.
     */
    val DURATION: Long = 5L
    val pageCountDown = VideoLastPageCountDown(viewModelScope)
    private var timer: Timer? = null

    /**
     * Latest tick of the init timer, reset to 0 by resetCountDown and sent as state in both
     * updateCollect reports.
     */
    var countDown = 0

    /**
     * The cid is stored before getRecommend runs because the request reads cid from
     * _uiState.value; reversing the order would request with the previous cid.
     */
    fun setCid(cid: String) {
        _uiState.update {
            it.copy(cid = cid)
        }
        getRecommend()
    }

    fun resetCountDown() {
        timer?.reset()
        countDown = 0
    }

    init {
        // Ticks are kept in countDown and reported with the collect stats
        if (timer == null || (timer != null && timer?.isRunning == false)) {
            // A repeat count of Long.MAX_VALUE keeps this timer going for the page's life, and
            // shouldTick ties counting to canPlayVideo, so setCanPlayVideo(false) halts it without
            // cancelling.
            timer = Timer(viewModelScope).setRepeatTimes(Long.MAX_VALUE).apply {
                shouldTick = {
                    _uiState.value.canPlayVideo
                }
                onTick = {
                    LogHub.timerLog().d(": 真捞啊$it")
                    countDown = it
                }
                onFinish = {

                }
            }
            timer?.start()
        }
    }

    /**
     * Wraps one Timer and exposes its events as a flow. A new timer is built only when none exists
     * or the last one stopped running, so launching again mid-run returns the same flow without
     * restarting.
     */
    class VideoLastPageCountDown(private val scope: CoroutineScope) {
        private val _state = MutableStateFlow<TimerEvent>(TimerEvent.TimerIdle)
        val state = _state

        private var timer: Timer? = null

        /**
         * 启动购买倒计时
         */
        fun launchRechargeTimer(duration: Long): StateFlow<TimerEvent> {
            if (timer == null || (timer != null && timer?.isRunning == false)) {
                timer = Timer(scope).setRepeatTimes(duration).apply {
                    // Ticks only while the app is in the foreground, so the countdown holds its
                    // value in the background.
                    shouldTick = {
                        AppState.isForeground()
                    }
                    onTick = {
                        LogHub.timerLog().d("难道说?~!!!:" + it + " timerEvent " + _state)
                        _state.value = TimerEvent.TimerTick(it.toLong())
                    }
                    onFinish = {
                        _state.value = TimerEvent.TimerStopped
                    }
                    // Cancelling is reported as TimerPaused, which launchCountDown treats as a
                    // reset of the shown countdown to 5.
                    onCancel = {
                        _state.value = TimerEvent.TimerPaused
                    }
                }
                timer?.start()
            }

            // Every call returns the same flow, and a new collector first receives its current
            // value, which may be left over from an earlier run.
            return _state
        }

        /**
         * 手动取消倒计时
         */
        fun cancel() {
            timer?.cancel()
        }
    }

    /**
     * A SnapshotStateList sits inside this immutable state, so list items can change without a new
     * UiState being emitted.
     */
    data class UiState(
        val countDown: Long = 5L,

        val cid: String = "",
        val videoInfo: VideoInfoBinding = VideoInfoBinding(),
        val viewers: Long = 0,

        val videoList: SnapshotStateList<RecommendVideoBinding> = mutableStateListOf(),

        // 切换收藏状态
        val collectChange: Boolean = false,

        val isFirstCountDown: Boolean = true,
        val canPlayVideo: Boolean = false
    )

    fun reportRechargeStat(clickType: StatMtdRechargeUtils.ClickType) {
        // userCardPageClick reads the kRechargeBuyBack push id itself.
        StatMtdRechargeUtils.userCardPageClick(
            originCid = _uiState.value.cid,
            source = StatMtdRechargeUtils.SOURCE.ACT_OPEN,
            type = StatMtdRechargeUtils.CardType.CONTINUE_PLAY,
            cid = _uiState.value.videoInfo.cid,
            clickType = clickType
        )
    }

    fun setCanPlayVideo(canPlayVideo: Boolean) {
        _uiState.update {
            it.copy(canPlayVideo = canPlayVideo)
        }
    }

    private fun getRecommend() {
        viewModelScope.launch {
            GrpcManager.apiVideoService.playEndRecommendV2(
                _uiState.value.cid
            )
                .execute()
                .handle({ response ->
                    _uiState.update {
                        LogHub.dataLog()
                            .i("getRecommend: 获取推荐页数据 $it")
                        it.copy(
                            videoList = response.data.recommendVideoListList.toMutableStateList()
                        )
                    }

                })
        }
    }

    /**
     * Works once per ViewModel. The first call clears isFirstCountDown and collects the timer. Any
     * later call cancels the page timer instead, which makes the first collector see TimerPaused
     * and restore 5. The collect never completes by itself, so it lasts until viewModelScope is
     * cancelled.
     */
    fun launchCountDown(timerCompleted: () -> Unit = {}) {
        viewModelScope.launch {
            if (!_uiState.value.isFirstCountDown) {
                pageCountDown.cancel()
                return@launch
            }

            // The flag is cleared before collecting starts, so a second call made during the
            // countdown takes the cancel path.
            _uiState.update {
                it.copy(isFirstCountDown = false)
            }
            pageCountDown.launchRechargeTimer(DURATION)
                .collect { state ->
                    when (state) {
                        is TimerEvent.TimerPaused -> {
                            LogHub.timerLog().d("launchCountDown: 被取消掉了")
                            // 恢复原有状态
                            _uiState.update {
                                it.copy(countDown = 5)
                            }
                        }

                        is TimerEvent.TimerStopped -> {
                            // 倒计时完成处理
                            timerCompleted.invoke()
                            // A countdown that runs out is reported as an automatic click after
                            // the caller's completion callback.
                            reportRechargeStat(StatMtdRechargeUtils.ClickType.AUTO_CLICK)
                        }

                        is TimerEvent.TimerIdle -> {
                        }

                        is TimerEvent.TimerTick -> {
                            _uiState.update {
                                // With DURATION 5, a tick of 4 leaves 1 on screen.
                                it.copy(countDown = DURATION - state.tick.toLong())
                            }
                        }
                    }
                }
        }
    }

    fun updateCollect(
        video: VideoInfoBinding,
    ) {
        // Both the new value and the action come from the video as passed in. A video that is not
        // collected sends COLLECT, and a collected one sends CANCEL_COLLECT.
        var collect = !video.collected
        var videoAction = PbVideoSvr.VideoCollectAction.COLLECT
        if (video.collected) {
            videoAction = PbVideoSvr.VideoCollectAction.CANCEL_COLLECT
        }

        viewModelScope.launch {
            when (videoAction) {
                PbVideoSvr.VideoCollectAction.COLLECT -> {
                    StatMtdCollectionUtils.collectSource(
                        cid = video.cid,
                        vid = video.vid.toString(),
                        type = StatMtdCollectionUtils.FavoriteType.FavoriteTypeCancel,
                        source = StatMtdCollectionUtils.FavoriteSource.FavoriteSourceThird
                    )
                    // Collecting reports code 33 and uncollecting code 34, each carrying the init
                    // timer's current count.
                    StatMtdVideoUtils.reportPlayAction(
                        IntCodeBig.IntCodeBig33,
                        cid = video.cid,
                        vid = video.vid,
                        state = countDown
                    )

                }

                PbVideoSvr.VideoCollectAction.CANCEL_COLLECT -> {
                    StatMtdVideoUtils.reportPlayAction(
                        IntCodeBig.IntCodeBig34,
                        cid = video.cid,
                        vid = video.vid,
                        state = countDown
                    )

                }

                else -> {

                }
            }
            GrpcManager.apiVideoService.videoCollect(
                cid = video.cid,
                action = videoAction
            )
                .execute()
                .handle({ response ->
                    LogHub.timerLog().d("updateCollect: ${response.data}")
                    // Only the first entry whose recommendVideo cid matches is changed. It is
                    // mutated in place, not replaced.
                    val targetVideo = _uiState.value.videoList.find {
                        it.recommendVideo?.cid == video.cid
                    }
                    targetVideo?.recommendVideo?.apply {
                        collected = collect
                    }

                    // The list reference stays the same, so flipping collectChange is what makes
                    // the new state unequal to the old one and forces the flow to emit.
                    _uiState.update {
                        it.copy(
                            videoList = _uiState.value.videoList,
                            collectChange = !_uiState.value.collectChange
                        )
                    }

                })
        }
    }
}
