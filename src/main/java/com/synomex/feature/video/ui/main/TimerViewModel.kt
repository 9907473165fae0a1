package com.synomex.feature.video.ui.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.synomex.util.Timer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class TimerViewModel : ViewModel() {

    /**
     * viewDuration counts timer ticks; termFunction reads canPlayVideo.
     */
    data class UiState(
        val viewDuration: Int = 0,
        val canPlayVideo: Boolean = false,
    )

    private val _uiStateFlow = MutableStateFlow(UiState())
    val uiStateFlow = _uiStateFlow.asStateFlow()

    private var timer: Timer? = null

    init {
        if (timer == null || !timer?.isRunning()!!) {
            // The timer gets viewModelScope, which is cancelled when this ViewModel is cleared.
            timer = Timer(viewModelScope).apply {
                // A count of Long.MAX_VALUE leaves the repeat count effectively unbounded.
                repeatTimes = Long.MAX_VALUE
                termFunction = {
                    false
                }
                // The second termination check replaces the first one.
                termFunction = {
                    uiStateFlow.value.canPlayVideo
                }
                // Each tick adds one; update applies the change atomically even with concurrent
                // writers.
                onTick = {
                    _uiStateFlow.update { oldValue ->
                        oldValue.copy(viewDuration = oldValue.viewDuration + 1)
                    }
                }
                onCompleted = {
                }
            }
            timer?.start()
        }
    }
}
