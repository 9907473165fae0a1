/*
 * Keeps the video screen's UiState in a StateFlow and, when created, starts a timer set to repeat
 * up to Long.MAX_VALUE times on the ViewModel's scope. UiState is the single value carried by that
 * flow.
 */
package com.synomex.feature.video.ui.main

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.timer.TimerEvent
import com.obronix.grpc.model.video.RecommendVideoBinding
import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.util.Timer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class VideoMainViewModel : ViewModel() {
    val uiState = MutableStateFlow<UiState>(UiState())
    /**
     * Read-only view of uiState for collectors; it always reflects the same current value.
     */
    val uiStateFlow: StateFlow<UiState> = uiState.asStateFlow()

    private val countDownHolder = CountDownHolder(viewModelScope)
    private val countDownDuration = 5L
    private var countDownTimer: Timer? = null

    private var tickCount = 0

    init {

        // The field is still null during construction, so this block runs once per ViewModel
        // instance.
        if (countDownTimer == null || countDownTimer?.isRunning() == false) {
            // Receives viewModelScope; the tick gate returns false and the tick and action
            // callbacks are empty.
            countDownTimer = Timer(viewModelScope).apply {
                // Repeats indefinitely
                setRepeatTimes(Long.MAX_VALUE)
                setShouldTick {
                    false
                }
                setOnTickListener {
                }
                setAction {
                }
            }
            countDownTimer?.start()
        }
    }

    /**
     * countDown defaults to 5, the same value as countDownDuration.
     */
    data class UiState(
        val countDown: Long = 5L,
        val cid: String = "",
        val videoInfo: VideoInfoBinding = VideoInfoBinding(),
        val viewers: Long = 0,
        val videoList: SnapshotStateList<RecommendVideoBinding> = SnapshotStateList(),
        val collectChange: Boolean = false,
        val isFirstCountDown: Boolean = true,
        val canPlayVideo: Boolean = false
    )

    class CountDownHolder(private val scope: CoroutineScope) {
        var timer: Timer? = null
        val stateFlow: MutableStateFlow<TimerEvent> =
            MutableStateFlow(TimerEvent.TimerStopped)
    }
}
