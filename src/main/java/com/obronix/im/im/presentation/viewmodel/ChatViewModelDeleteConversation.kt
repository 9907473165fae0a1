/*
 * Runs the caller's finishing callback on the main thread, inside the view model's scope.
 */
package com.obronix.im.im.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun ChatViewModel.deleteConversationJob(finishWork: () -> Unit) {
    viewModelScope.launch(Dispatchers.Main) {
        finishWork()
    }
}
