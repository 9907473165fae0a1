/*
 * Pointer callback that forwards each event, together with the seat view model, room view model
 * and drag state given at construction, to showSeatDragToast. It returns that call's result
 * unchanged.
 */
package com.obronix.av.room.presentation.screen;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputChange;

import com.obronix.av.room.presentation.viewmodel.RoomViewModel;
import com.obronix.av.room.presentation.viewmodel.SeatViewModel;

import kotlin.jvm.functions.Function2;

public final class SeatDragHandler implements Function2 {

    public final SeatViewModel seatViewModel;
    public final RoomViewModel roomViewModel;
    public final MutableState dragState;

    public SeatDragHandler(SeatViewModel seatViewModel, RoomViewModel roomViewModels, MutableState dragState) {
        this.seatViewModel = seatViewModel;
        this.roomViewModel = roomViewModels;
        this.dragState = dragState;
    }

    /**
     * The first argument must be a PointerInputChange. The second must be a non-null Float,
     * because unboxing null throws NullPointerException.
     */
    public Object invoke(Object change, Object amount) {
        final PointerInputChange pointerInputChange = (PointerInputChange) change;
        float offset = (Float) amount;
        return LiveListScreenKt$LiveListScreen$9$1$1.showSeatDragToast(seatViewModel, roomViewModel, dragState, pointerInputChange, offset);
    }
}
