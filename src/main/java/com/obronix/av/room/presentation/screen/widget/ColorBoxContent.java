/*
 * Captures a Modifier, a color and a changed mask, and on invoke replays HostBadge.Badge with them
 * in the given Composer.
 */
package com.obronix.av.room.presentation.screen.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColorBoxContent implements Function2 {
    public final Modifier $callbacks;
    public final long $color;
    public final int $$changed;

    public ColorBoxContent(Modifier callbacks, long color, int changed) {
        this.$callbacks = callbacks;
        this.$color = color;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        HostBadge.Badge(this.$callbacks, $color, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
