/*
 * Resets the red packet grab page to a closed PageGrab carrying the fixed time captured at
 * construction.
 */
package com.obronix.av.room.presentation.screen.packet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.StateFlowImpl;

public final class GrabPacketResetAction implements Function0 {
    public final RedPacketViewModel viewModel;
    public final long time;

    public GrabPacketResetAction(RedPacketViewModel viewModel, long time) {
        this.viewModel = viewModel;
        this.time = time;
    }

    @Override
    public final Object invoke() {
        RedPacketViewModel redPacketViewModel = this.viewModel;
        StateFlowImpl stateFlowImpl;
        Object value;
        // Uses the same retry loop as the countdown update, so only the grab page is replaced and
        // the other three UiState fields keep their current values.
        do {
            stateFlowImpl = redPacketViewModel.mutableState;
            value = stateFlowImpl.getValue();
        } while (!stateFlowImpl.compareAndSet(value, RedPacketViewModel.UiState.copy$default((RedPacketViewModel.UiState) value, null, null, null, new PageGrabState.PageGrab(false, this.time), 7)));
        return Unit.INSTANCE;
    }
}
