package com.synomex.feature.main.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

 internal class CommonDialogBackHandlerResetOne(
    private val isBackHandler: MutableState<Boolean>
) {
    suspend fun resetBackHandler() {
        // If the coroutine is cancelled during the 200 ms wait, the flag stays true.
        delay(200)
        isBackHandler.value = false
    }
}
