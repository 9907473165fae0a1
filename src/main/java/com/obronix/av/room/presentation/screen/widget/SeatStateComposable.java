/*
 * Repeats a CommonSeatWidget call with a saved layout, state object, enabled flag, seat click
 * callback and change flags each time it is invoked with a Composer.
 */
package com.obronix.av.room.presentation.screen.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;

import com.obronix.av.room.model.LayoutInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SeatStateComposable implements Function2 {
    public final LayoutInfo seatInfo;
    /**
     * Passed on as the State object itself, not as its value, so the widget reads the current
     * value when it runs.
     */
    public final State state;
    public final boolean isEnabled;
    public final Function1 onSeatClick;
    public final int changedBits;

    public SeatStateComposable(LayoutInfo layoutInfo, State state, boolean z, Function1 function1, int i) {
        this.seatInfo = layoutInfo;
        this.state = state;
        this.isEnabled = z;
        this.onSeatClick = function1;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing in 1 makes the seat widget run again instead of skipping; the second invoke
        // argument is not used.
        i = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        boolean z = this.isEnabled;
        Function1 function1 = this.onSeatClick;
        // The bare name state refers to this object's field.
        CommonSeatWidgetKt.CommonSeatWidget(this.seatInfo, state, z, function1, composer, i);
        return Unit.INSTANCE;
    }
}
