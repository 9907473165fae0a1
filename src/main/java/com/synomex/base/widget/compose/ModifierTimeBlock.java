/*
 * Re-invokes ProgressBarKt.ProgressBar with a captured modifier, a long color and a single change
 * mask, using the Composer given to invoke.
 */
package com.synomex.base.widget.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierTimeBlock implements Function2 {
    public final long $color;
    public final int $changed;
    public final Modifier $modifier;
    public ModifierTimeBlock(Modifier modifier, long color, int changed) {
        this.$modifier = modifier;
        this.$color = color;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        ((Integer) arg1).intValue();
        // The mask gets bit 0 set before updateChangedFlags. For example, 2 becomes 3.
        ProgressBarKt.ProgressBar(this.$modifier, this.$color, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
