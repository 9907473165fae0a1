/*
 * Requests seatDown for the stored block's seat with the default origin value, then runs a
 * completion callback.
 */
package com.obronix.av.room.presentation.dialog;

import com.obronix.av.room.model.LayoutInfo;
import com.obronix.av.room.presentation.viewmodel.SeatViewModel;
import com.synomex.protobuf.PbRoomMicManager.SeatOnFrom;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SeatOnFromDefaultAction implements Function0 {
    public final SeatViewModel seatViewModel;
    public final LayoutInfo.Block block;
    public final Function0 onDone;

    public SeatOnFromDefaultAction(SeatViewModel seatViewModel, LayoutInfo.Block block, Function0 onDone) {
        this.seatViewModel = seatViewModel;
        this.block = block;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        // The seat is read from the block at invoke time, and onDone runs only after seatDown
        // returns without throwing.
        this.seatViewModel.seatDown(this.block.seat, SeatOnFrom.kSeatOnFrom_Default);
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
