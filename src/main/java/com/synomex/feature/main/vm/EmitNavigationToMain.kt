/*
 * Emits NavigationToMain, wrapped in a MainUiEvent, on the view model's uiEvents each call.
 */
package com.synomex.feature.main.vm

internal class EmitNavigationToMain(private val viewModel: MainUIViewModel) {
    suspend operator fun invoke() {
        viewModel.uiEvents.emit(MainUIViewModel.MainUiEvent(MainUIViewModel.UiEvent.NavigationToMain))
    }
}
