/*
 * Stores a recording length in the UI state's recordTime as whole seconds.
 */
package com.obronix.im.im.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal fun ChatViewModel.updateRecordTime(currentRecordLength: Long) {
    viewModelScope.launch {
        // Integer division truncates, so 2999 becomes 2.
        val seconds = (currentRecordLength / 1000).toInt()
        uiState.update {
            it.copy(
                recordTime = seconds
            )
        }
    }
}
