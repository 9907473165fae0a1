/*
 * Each invoke launches schedule9 in the view model's scope with UpgradeCheckFlow.exceptionHandler
 * in its context, and returns without waiting for it.
 */
package com.synomex.feature.main.vm

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.launch

class ScheduleContinuationCallback(
    private val viewModel: MainUIViewModel
) : (Continuation<Unit>) -> Unit {
    override fun invoke(continuation: Continuation<Unit>) {
        viewModel.viewModelScope.launch(UpgradeCheckFlow.exceptionHandler) {
            schedule9(viewModel, continuation)
        }
    }
}
