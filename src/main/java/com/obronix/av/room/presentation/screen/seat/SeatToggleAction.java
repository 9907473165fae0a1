/*
 * Wraps a seat callback and a fixed selection flag into a no-argument action that reports that
 * flag as the new visibility. A null callback makes the action a no-op.
 */
package com.obronix.av.room.presentation.screen.seat;

import seatactions.SeatCallbacks;
import seatactions.SeatVisibilityListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SeatToggleAction implements Function0 {
    public final SeatCallbacks itemState;
    public final boolean selected;

    public SeatToggleAction(SeatCallbacks itemState, boolean selected) {
        this.itemState = itemState;
        this.selected = selected;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // SeatCallbacks is assigned to a SeatVisibilityListener with no cast, so it must be a
        // subtype of that listener.
        SeatVisibilityListener listener = this.itemState;
        if (listener != null) {
            listener.onVisibilityChanged(this.selected);
        }
        return Unit.INSTANCE;
    }
}
