/*
 * Callback that re-runs NumberAnimateScreenKt.NumberAnimateScreen with the passed Composer and the
 * flags captured at construction.
 */
package com.synomex.feature.test.compoose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NumberAnimateScreenRunner implements Function2<Composer, Integer, Unit> {
    public final int changed;

    public NumberAnimateScreenRunner(int changed) {
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        // The Integer argument is unboxed but unused; null would throw NullPointerException before
        // the screen is called.
        num.intValue();
        NumberAnimateScreenKt.NumberAnimateScreen(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
