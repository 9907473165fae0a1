/*
 * Subscribes a GiftViewModel to a room session's pkContext flow and forwards each PrileTecContext
 * to onGaldeToInfo. The collection runs in viewModelScope, and its job is registered through
 * addJob.
 */
package com.obronix.av.room.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.room.state.RoomSession
import app.priletec.state.PrileTecContext

class GiftPrileTecCallback(
    private val viewModel: GiftViewModel,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val prileTecService = p1 as RoomSession
        // Null session info is skipped, so onGaldeToInfo only receives non-null values while
        // viewModelScope is active.
        viewModel.addJob(
            prileTecService.pkContext.onEach { prileTecUi ->
                val info = prileTecUi as PrileTecContext? ?: return@onEach
                viewModel.onGaldeToInfo(info)
            }.launchIn(viewModel.viewModelScope),
        )
        return Unit
    }
}
