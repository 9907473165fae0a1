/*
 * Holds the five arguments of a CoverActionButton call plus the caller's change flags. Each call
 * with a Composer repeats that call with the same values, so the button can be drawn again without
 * the enclosing code passing its arguments a second time.
 */
package com.obronix.av.room.presentation.screen.preapred.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableBridgeWithFlags implements Function2 {
    public final boolean isEnabled;
    public final String text;
    public final String hint;
    public final boolean isError;
    public final Function0<Unit> onAction;
    /**
     * Not passed as stored: each call sets bit 1 and runs the result through updateChangedFlags.
     */
    public final int changedFlags;

    public ComposableBridgeWithFlags(
            boolean isEnabled,
            String text,
            String hint,
            boolean isError,
            Function0<Unit> onAction,
            int changedFlags
    ) {
        this.isEnabled = isEnabled;
        this.text = text;
        this.hint = hint;
        this.isError = isError;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer2, Object changed) {
        Composer composer = (Composer) composer2;
        ((Integer) changed).intValue();
        // Arguments go in the same order as the fields. The changed argument is unboxed and
        // discarded, so a null there throws NullPointerException before the button is drawn.
        CoverActionButtonKt.CoverActionButton(
                isEnabled,
                text,
                hint,
                isError,
                onAction,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1)
        );
        return Unit.INSTANCE;
    }
}
