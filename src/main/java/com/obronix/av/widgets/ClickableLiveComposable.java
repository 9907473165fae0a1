/*
 * Captures a modifier, an amount and a click callback so that LiveTaskKt.FloatingCoins can be
 * called again with them whenever invoke supplies a Composer.
 */
package com.obronix.av.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClickableLiveComposable implements Function2 {

    public final Modifier modifier;
    public final long amount;
    public final Function0 onClick;
    public final int changed;

    public ClickableLiveComposable(Modifier modifier, long amount, Function0 onClick, int changed) {
        this.modifier = modifier;
        this.amount = amount;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Only the Composer argument is used. The second argument is read as a Number and ignored,
        // while the captured changed value gets its lowest bit set and goes through
        // updateChangedFlags.
        LiveTaskKt.FloatingCoins(this.modifier, this.amount, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
