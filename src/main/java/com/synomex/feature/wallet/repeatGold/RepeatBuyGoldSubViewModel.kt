package com.synomex.feature.wallet.repeatGold

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.synomex.util.Timer
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.subscription2.PayChannel

class RepeatBuyGoldSubViewModel : ViewModel() {
    data class UiState(val countDownText: String = "")

    /**
     * Public so that CountDownTicker can update countDownText.
     */
    val mutableUiState = MutableStateFlow(UiState())
    val uiState = mutableUiState.asStateFlow()

    /**
     * Default MutableSharedFlow has no replay, so an event emitted while nothing collects is lost.
     */
    val events = MutableSharedFlow<UiEvent>()
    val uiEvents: SharedFlow<UiEvent> = events

    var timer: Timer? = null

    fun sendUiEvent(event: UiEvent) {
        // Launched so that callers need not suspend. A pending emit is cancelled when the view
        // model is cleared.
        viewModelScope.launch { events.emit(event) }
    }

    sealed class UiEvent {
        data object CountDownCompleted : UiEvent()
        data class SubscribeGood(val good: PayChannel) : UiEvent()
    }
}
