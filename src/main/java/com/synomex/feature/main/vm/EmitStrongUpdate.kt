/*
 * Emits StrongUpdate, wrapped in a MainUiEvent, on the view model's uiEvents.
 */
package com.synomex.feature.main.vm

internal class EmitStrongUpdate(private val viewModel: MainUIViewModel){
    suspend operator fun invoke() {
        viewModel.uiEvents.emit(MainUIViewModel.MainUiEvent(MainUIViewModel.UiEvent.StrongUpdate))
    }
}
