/*
 * Counts seconds of ad viewing into a StateFlow, using a Timer started at construction that only
 * counts while the app is foreground and canPlayVideo is set.
 */
package com.synomex.feature.video.ui.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.synomex.base.app.AppState
import com.synomex.util.Timer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class VideoAdViewModel : ViewModel() {

    data class UiState(
        val viewDuration: Int = 0,
        val canPlayVideo: Boolean = false
    )

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    private val duration = 5L
    private var timer: Timer? = null
    init {
        // start a timer that only ticks while the app is in the foreground and video can play
        if (timer?.isRunning != true) {
            // Tied to viewModelScope, so it stops when the ViewModel is cleared.
            timer = Timer(viewModelScope)
                .setRepeatTimes(Long.MAX_VALUE)
                .apply {
                    // Reads the current state on every check, so setCanPlayVideo pauses or resumes
                    // counting without a new timer.
                    shouldTick = { AppState.isForeground() && _uiState.value.canPlayVideo }
                    onTick = { seconds -> _uiState.update { it.copy(viewDuration = seconds) } }
                    onFinish = {  }
                }
            timer?.start()
        }
    }

    /**
     * Cancels the timer and zeroes viewDuration; canPlayVideo is kept.
     */
    fun reset() {
        timer?.cancel()
        _uiState.update { it.copy(viewDuration = 0) }
    }

    fun setCanPlayVideo(canPlay: Boolean) {
        _uiState.update { it.copy(canPlayVideo = canPlay) }
    }
}
