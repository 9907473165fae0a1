/*
 * Repeats a SeatNameText call with a saved text, enabled flag, seat id and change flags whenever
 * it is invoked with a Composer.
 */
package com.obronix.av.room.presentation.screen.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SeatTextComposable implements Function2 {
    public final long seatId;
    public final String text;
    public final boolean enabled;
    public final int changedBits;

    /**
     * The parameter order is text, flag, id, flags, and SeatNameText receives the first three in
     * that same order.
     */
    public SeatTextComposable(String str, boolean z, long j, int i) {
        this.text = str;
        this.enabled = z;
        this.seatId = j;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing in 1 makes the name text run again rather than skip.
        i = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        CommonSeatWidgetKt.SeatNameText(this.text, this.enabled, this.seatId, composer, i);
        return Unit.INSTANCE;
    }
}
