/*
 * Restarts FloatingNumKt.FloatingNum with the stored modifier, long value and done callback, using
 * the Composer passed to invoke.
 */
package com.obronix.gift.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LongValueWidgetUpdater implements Function2 {

    public final Modifier modifier;

    public final long value;

    public final Function0<Unit> onDone;

    public final int changed;

    public LongValueWidgetUpdater(Modifier modifier, long value, Function0 onDone, int changed) {
        this.modifier = modifier;
        this.value = value;
        this.onDone = onDone;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The captured flags get the force bit so FloatingNum runs again. The boxed int argument
        // is unboxed, which fails on null, but its value is dropped.
        FloatingNumKt.FloatingNum(this.modifier, this.value, this.onDone, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
