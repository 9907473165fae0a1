/*
 * Callback that Compose invokes with a Composer to run SquareRankTab.Indicator again. It reuses
 * the visible flag, enabled flag, modifier and changed flags captured from the original call, so
 * the rerun gets the same inputs.
 */
package com.synomex.feature.main.ui.square.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BooleanSectionRecomposeAction implements Function2 {
    public final boolean visible;
    public final boolean enabled;
    public final Modifier modifier;
    public final int changedFlags;

    public BooleanSectionRecomposeAction(
            boolean visible,
            boolean enabled,
            Modifier modifier,
            int changedFlags
    ) {
        this.visible = visible;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        int i = ((Integer) changed).intValue();
        // Bit 1 is ORed into the saved flags and the result goes through updateChangedFlags before
        // Indicator receives it, so the composable never gets the raw stored value.
        SquareRankTab.Indicator(visible, enabled, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
