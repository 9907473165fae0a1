/*
 * Callback that re-runs DecorationTestScreenKt.DecorationTestScreen on the given Composer using
 * the change flags captured when it was created.
 */
package com.synomex.feature.test.compoose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DecorationTestScreenRunner implements Function2<Composer, Integer, Unit> {
    public final int $$changed;

    public DecorationTestScreenRunner(int $captured) {
        this.$$changed = $captured;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        num.intValue();
        // The flags get bit 0 set and pass through updateChangedFlags before the screen is called
        // again.
        DecorationTestScreenKt.DecorationTestScreen(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
