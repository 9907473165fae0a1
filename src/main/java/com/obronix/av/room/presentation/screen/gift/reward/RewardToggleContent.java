/*
 * Re-runs RewardStreamerScreen with the captured modifier and toggle flag on the composer Compose
 * supplies. The captured $changed gets bit 0 set and passes through updateChangedFlags, while the
 * changed argument is only unboxed.
 */
package com.obronix.av.room.presentation.screen.gift.reward;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RewardToggleContent implements Function2 {
    public final Modifier $modifier;

    public final boolean $showToggle;

    public final int $changed;

    public RewardToggleContent(int changed, Modifier modifier, boolean showToggle) {
        this.$modifier = modifier;
        this.$showToggle = showToggle;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The argument order differs from the constructor: the flags and the composer come first.
        RewardStreamerScreenKt.RewardStreamerScreen(RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), composer, this.$modifier, this.$showToggle);
        return Unit.INSTANCE;
    }
}
