/*
 * Restart lambda that reruns CylaRaMenuItem with two captured ints, an enabled flag and a click
 * callback. Only the first flag word gets bit 0 forced on; the second is passed through unchanged.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block for CylaRaMenuItem, which takes two flag words.
 */
public final class SeatLayoutLambda implements Function2 {
    /**
     * columns is passed first and rows second, so swapping them at construction swaps them in the
     * item.
     */
    public final int columns;
    public final int rows;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changedFlags;
    public final int changedFlags2;

    public SeatLayoutLambda(int columns, int rows, boolean enabled, Function0 onClick, int changedFlags, int changedFlags2) {
        this.columns = columns;
        this.rows = rows;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).getClass();
        // For example, a first word of 16 becomes updateChangedFlags(17).
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The second word is forwarded as stored, with no bit forced.
        int defaultFlags = this.changedFlags2;
        Function0 click = this.onClick;
        CylaRaMenuDialogKt.CylaRaMenuItem(this.columns, this.rows, this.enabled, click, composer, updatedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
