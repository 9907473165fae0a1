/*
 * Sets the transition's target to each emitted Boolean, so AnimatedVisibility slides the banner in
 * on true and out on false.
 */
package com.obronix.av.room.presentation.screen.gift

import androidx.compose.animation.core.MutableTransitionState

import kotlinx.coroutines.flow.FlowCollector

internal class VisibilityCollector(
    private val state: MutableTransitionState<Boolean>,
) : FlowCollector<Boolean>{
    override suspend fun emit(value: Boolean) {
        state.targetState = value
    }
}
