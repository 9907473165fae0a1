/*
 * Restarts LuckyTimesKt.LuckyTimes with the stored modifier, times count, size, animate flag and
 * untyped data object, plus the Composer passed to invoke.
 */
package com.obronix.gift.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LuckyTimesUpdater implements Function2 {

    public final Modifier modifier;

    public final int times;

    public final float size;

    public final boolean animate;

    /**
     * Typed only as Object here and forwarded unchanged to LuckyTimes.
     */
    public final Object data;

    public final int changed;

    public final int defaults;

    public LuckyTimesUpdater(Modifier modifier, int times, float size, boolean animate, Object data, int changed, int defaults) {
        this.modifier = modifier;
        this.times = times;
        this.size = size;
        this.animate = animate;
        this.data = data;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Changed flags get the force bit, while the default mask goes through as captured, so
        // parameters left at default on the first call stay at default.
        LuckyTimesKt.LuckyTimes(this.modifier, this.times, this.size, this.animate, this.data, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
