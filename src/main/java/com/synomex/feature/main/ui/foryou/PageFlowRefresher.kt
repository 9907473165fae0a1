package com.synomex.feature.main.ui.foryou

import app.log.LogHub
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun ForYouViewModel.onPageFlowChanged() {
    // Reads the flow's current value rather than the emitted one
    if (pageFlow.value == refreshIntervalMillis / 1000) {
        LogHub.mainLog.i("forYou refresh currentViewDurationFlow refresh")
        // The load runs in viewModelScope and is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            loadNextForYouPage()
        }
    }
}
