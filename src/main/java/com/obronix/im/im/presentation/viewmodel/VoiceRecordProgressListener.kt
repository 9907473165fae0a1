/*
 * Forwards each recording progress value to reportProgress in its own IO coroutine on the view
 * model's scope.
 */
package com.obronix.im.im.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VoiceRecordProgressListener(
    private val viewModel: ChatViewModel
) {
    fun onProgress(progress: Long) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            reportProgress(viewModel, progress)
        }
    }
}
