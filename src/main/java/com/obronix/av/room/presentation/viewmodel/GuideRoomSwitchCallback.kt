/*
 * Subscribes a GuideViewModel to a GuideStateSource's visiting-status flow and forwards every
 * emitted status to onVisitStatusChange without filtering. It collects in viewModelScope with the
 * job registered through addJob.
 */
package com.obronix.av.room.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import roomservice.GuideStateSource

class GuideRoomSwitchCallback(
    private val viewModel: GuideViewModel,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val eventStream = p1 as GuideStateSource
        viewModel.addJob(
            eventStream.visitingStatus().onEach { visitingStatus ->
                with(viewModel) { onVisitStatusChange(visitingStatus) }
            }.launchIn(viewModel.viewModelScope),
        )
        return Unit
    }
}
