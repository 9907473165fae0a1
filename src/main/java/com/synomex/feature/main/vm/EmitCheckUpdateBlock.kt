/*
 * Pushes one CheckUpdate event into the view model's uiEvents flow, suspending until emit returns.
 */
package com.synomex.feature.main.vm

import kotlinx.coroutines.CoroutineScope

class EmitCheckUpdateBlock(private val viewModel: MainUIViewModel) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        viewModel.uiEvents.emit(MainUIViewModel.MainUiEvent(MainUIViewModel.UiEvent.CheckUpdate))
    }
}
