/*
 * Emits a clipboard-check event on uiEvents, carrying the caller's Boolean continuation with it.
 */
package com.synomex.feature.main.vm

import kotlin.coroutines.Continuation

suspend fun MainUIViewModel.emitCheckClipBoard(it: Continuation<Boolean>){
    uiEvents.emit(MainUIViewModel.MainUiEvent(MainUIViewModel.UiEvent.CheckClipBoard(it)))
}
