/*
 * Captures a Modifier.Companion, a double ratio, a click callback and a changed mask, and replays
 * IconCountBadge with them whenever invoked with a Composer.
 */
package com.obronix.av.room.presentation.screen.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RatioContent implements Function2 {
    /**
     * Typed as Modifier.Companion, so only that companion singleton can be stored here, not a
     * chained Modifier.
     */
    public final Modifier.Companion modifier;
    public final double ratio;
    public final Function0 onClick;
    public final int changed;

    public RatioContent(Modifier.Companion modifier, double ratio, Function0 onClick, int changed) {
        this.modifier = modifier;
        this.ratio = ratio;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is forced on before updateChangedFlags; the incoming Integer is ignored.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        IconCountBadgeKt.IconCountBadge(modifier, ratio, onClick, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
