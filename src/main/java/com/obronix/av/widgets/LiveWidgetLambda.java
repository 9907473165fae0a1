/*
 * Captures the arguments of LiveTaskKt.LiveTaskCard, plus its change and default masks, and
 * repeats that call when invoked with a Composer. The arguments are a modifier, two long values
 * and a click callback.
 */
package com.obronix.av.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LiveWidgetLambda implements Function2 {

    public final Modifier modifier;
    public final long currentValue;
    public final long targetValue;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public LiveWidgetLambda(Modifier modifier, long currentValue, long targetValue, Function0 onClick, int changed, int defaults) {
        this.modifier = modifier;
        this.currentValue = currentValue;
        this.targetValue = targetValue;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // defaults goes through untouched, while changed is ORed with 1 and passed to
        // updateChangedFlags. A captured changed of 0 is therefore sent as updateChangedFlags(1).
        LiveTaskKt.LiveTaskCard(this.modifier, this.currentValue, this.targetValue, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
