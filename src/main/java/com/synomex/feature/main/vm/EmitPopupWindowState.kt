/*
 * Emits PopupWindowState with the popup and continu, wrapped in a MainUiEvent, on the view model's
 * uiEvents.
 */
package com.synomex.feature.main.vm

import com.obronix.grpc.model.sysnotify.PopUpItemBinding
import kotlin.coroutines.Continuation

internal class EmitPopupWindowState(
    private val pop : PopUpItemBinding?,
    private val viewModel: MainUIViewModel,
    private val continu : Continuation<Boolean>
){
    suspend operator fun invoke() {
        // A null pop emits nothing; continu goes out with the event and is not resumed here.
        pop?.let { popUp ->
            viewModel.uiEvents.emit(MainUIViewModel.MainUiEvent(
                MainUIViewModel.UiEvent.PopupWindowState(popUp, continu)
            ))
        }
    }
}
