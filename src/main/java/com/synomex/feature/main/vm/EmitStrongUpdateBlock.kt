/*
 * Pushes one StrongUpdate event into the view model's uiEvents flow; invoking it suspends until
 * the emit call returns.
 */
package com.synomex.feature.main.vm

import kotlinx.coroutines.CoroutineScope

class EmitStrongUpdateBlock(private val viewModel: MainUIViewModel) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        viewModel.uiEvents.emit(MainUIViewModel.MainUiEvent(MainUIViewModel.UiEvent.StrongUpdate))
    }
}
