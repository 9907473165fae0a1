/*
 * Emits NavigationToForYou, wrapped in a MainUiEvent, on the view model's uiEvents each call.
 */
package com.synomex.feature.main.vm

internal class EmitNavigationToForYou(private val viewModel: MainUIViewModel) {
    suspend operator fun invoke() {
        viewModel.uiEvents.emit(MainUIViewModel.MainUiEvent(MainUIViewModel.UiEvent.NavigationToForYou))
    }
}
