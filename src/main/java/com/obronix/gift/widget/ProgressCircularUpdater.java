/*
 * Restarts ProgressCircularKt.ProgressCircular with the stored progress value, using the Composer
 * given to invoke.
 */
package com.obronix.gift.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressCircularUpdater implements Function2 {

    public final float progress;

    public final int changed;

    public ProgressCircularUpdater(float progress, int changed) {
        this.progress = progress;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // For changed = 2 the call receives updateChangedFlags(3). The boxed int argument is
        // ignored.
        ProgressCircularKt.ProgressCircular(this.progress, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
