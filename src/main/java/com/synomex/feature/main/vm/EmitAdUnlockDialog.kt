/*
 * Wraps a popup binding and its Boolean continuation in an ad-unlock dialog event and emits it on
 * uiEvents.
 */
package com.synomex.feature.main.vm

import com.obronix.grpc.model.sysnotify.PopUpItemBinding
import kotlin.coroutines.Continuation

suspend fun MainUIViewModel.emitAdUnlockDialog(pop: PopUpItemBinding, conti: Continuation<Boolean>) {
    uiEvents.emit(MainUIViewModel.MainUiEvent(MainUIViewModel.UiEvent.AdUnlockDialog(pop, conti)))
}
