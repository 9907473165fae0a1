/*
 * Emits CheckUpdate, wrapped in a MainUiEvent, on the view model's uiEvents.
 */
package com.synomex.feature.main.vm

internal class EmitCheckUpdate(private val viewModel: MainUIViewModel) {
    suspend operator fun invoke() {
        viewModel.uiEvents.emit(MainUIViewModel.MainUiEvent(MainUIViewModel.UiEvent.CheckUpdate))
    }
}
