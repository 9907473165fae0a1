/*
 * Turns a popup item and a continuation into a fire-and-forget call: each invoke launches
 * schedule8 in the view model's scope, with UpgradeCheckFlow.exceptionHandler in its context, and
 * returns at once.
 */
package com.synomex.feature.main.vm

import androidx.lifecycle.viewModelScope
import com.obronix.grpc.model.sysnotify.PopUpItemBinding
import kotlin.coroutines.Continuation
import kotlinx.coroutines.launch

class ThirdPopUpScheduleHandler(
    private val viewModel: MainUIViewModel
) : (PopUpItemBinding, Continuation<Unit>) -> Unit {
    override fun invoke(popupItem: PopUpItemBinding, continuation: Continuation<Unit>) {
        viewModel.viewModelScope.launch(UpgradeCheckFlow.exceptionHandler) {
            schedule8(viewModel, popupItem, continuation)
        }
    }
}
