package com.synomex.feature.main.vm

import com.obronix.grpc.model.sysnotify.PopUpItemBinding
import kotlin.coroutines.Continuation

internal class EmitRenewSubscriptionDialog(
    private val viewModel: MainUIViewModel,
    private val pop : PopUpItemBinding,
    private val conti : Continuation<Boolean>
){
    /**
     * conti goes out with the event and is never resumed here.
     */
    suspend operator fun invoke() {
        viewModel.uiEvents.emit(MainUIViewModel.MainUiEvent(
            MainUIViewModel.UiEvent.RenewSubscriptionDialog(pop, conti=conti)
        ))
    }
}
