/*
 * Counts timer ticks that pass while the video may play and exposes the count as viewDuration
 * through a read-only state flow.
 */
package com.synomex.feature.video.ui.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.synomex.util.Timer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class TimerViewModel : ViewModel() {

    /**
     * viewDuration counts timer ticks; shouldTick reads canPlayVideo.
     */
    data class UiState(
        val viewDuration: Int = 0,
        val canPlayVideo: Boolean = false,
    )

    /**
     * Only this class writes the state; callers read it through uiStateFlow.
     */
    private val _uiStateFlow = MutableStateFlow(UiState())
    val uiStateFlow = _uiStateFlow.asStateFlow()

    private var timer: Timer? = null

    init {
        if (timer == null || !timer?.isRunning!!) {
            // The timer is given viewModelScope, so its coroutine work belongs to this ViewModel,
            // and it is set to repeat up to Long.MAX_VALUE times.
            timer = Timer(viewModelScope).apply {
                setRepeatTimes(Long.MAX_VALUE)
                shouldTick = {
                    false
                }
                // The second tick check replaces the first one.
                shouldTick = {
                    uiStateFlow.value.canPlayVideo
                }
                // Each tick adds one through update, so 41 becomes 42 even if other writers race.
                onTick = {
                    _uiStateFlow.update { oldValue ->
                        oldValue.copy(viewDuration = oldValue.viewDuration + 1)
                    }
                }
                onFinish = {
                }
            }
            timer?.start()
        }
    }
}
