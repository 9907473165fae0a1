/*
 * Receives a Boolean from its caller and uses it to lock or unlock the seat of a stored layout
 * block through the seat view model, then runs a completion callback.
 */
package com.obronix.av.room.presentation.dialog;

import com.obronix.av.room.model.LayoutInfo;
import com.obronix.av.room.presentation.viewmodel.SeatViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SeatMessageCallback implements Function1 {
    public final SeatViewModel seatViewModel;
    public final LayoutInfo.Block block;
    public final Function0 onDone;

    public SeatMessageCallback(SeatViewModel seatViewModel, LayoutInfo.Block block, Function0 onDone) {
        this.seatViewModel = seatViewModel;
        this.block = block;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing throws NullPointerException on null and ClassCastException on a non-Boolean,
        // before the seat is touched.
        boolean isLock = ((Boolean) obj).booleanValue();
        this.seatViewModel.lockSeat(this.block.seat, isLock);
        // Runs only after lockSeat returns, so onDone is skipped if lockSeat throws.
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
