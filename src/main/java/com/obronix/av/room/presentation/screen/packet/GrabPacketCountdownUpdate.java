/*
 * Updates the red packet countdown. Given an elapsed count, it stores a closed PageGrab holding
 * totalTime minus elapsed into the view model's UI state.
 */
package com.obronix.av.room.presentation.screen.packet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.StateFlowImpl;

public final class GrabPacketCountdownUpdate implements Function1 {
    public final RedPacketViewModel viewModel;
    public final long totalTime;

    public GrabPacketCountdownUpdate(RedPacketViewModel viewModel, long totalTime) {
        this.viewModel = viewModel;
        this.totalTime = totalTime;
    }

    @Override
    public final Object invoke(Object elapsedObj) {
        // With totalTime 10 and an argument of 3, the stored time is 7; the subtraction is done in
        // long arithmetic.
        int intValue = ((Integer) elapsedObj).intValue();
        RedPacketViewModel redPacketViewModel = this.viewModel;
        StateFlowImpl stateFlowImpl;
        Object value;
        // A compareAndSet retry loop: if another writer changes mutableState between the read and
        // the write, the copy is rebuilt from the newer value instead of overwriting it. Mask 7 in
        // copy$default keeps the first three UiState fields as they are.
        do {
            stateFlowImpl = redPacketViewModel.mutableState;
            value = stateFlowImpl.getValue();
        } while (!stateFlowImpl.compareAndSet(value, RedPacketViewModel.UiState.copy$default((RedPacketViewModel.UiState) value, null, null, null, new PageGrabState.PageGrab(false, this.totalTime - intValue), 7)));
        return Unit.INSTANCE;
    }
}
