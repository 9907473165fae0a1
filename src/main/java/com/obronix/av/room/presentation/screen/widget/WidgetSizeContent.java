/*
 * Captures a Modifier, a float size and a changed mask, and replays PkDividerBar.DividerBar with
 * them when invoked with a Composer.
 */
package com.obronix.av.room.presentation.screen.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WidgetSizeContent implements Function2 {
    public final Modifier $callbacks;
    public final float $size;
    public final int $$changed;

    public WidgetSizeContent(Modifier callbacks, float size, int changed) {
        this.$callbacks = callbacks;
        this.$size = size;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // Bit 0 of the stored mask is set before updateChangedFlags; the incoming Integer is only
        // null-checked and never used.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        PkDividerBar.DividerBar(this.$callbacks, $size, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
