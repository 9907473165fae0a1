/*
 * Replays FillNavHost on the captured activity with its two flags, taking the Composer from the
 * first argument and building the change mask from the captured one.
 */
package com.synomex.feature.profile.fill;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FillActivityComposable implements Function2 {
    public final FillUserInfoActivity activity;
    public final boolean firstFlag;
    public final boolean secondFlag;
    /**
     * Mask of the original call; invoke passes changed | 1 to updateChangedFlags, so for example 0
     * becomes 1 before it is adjusted.
     */
    public final int changed;

    public FillActivityComposable(FillUserInfoActivity activity, boolean firstFlag, boolean secondFlag, int changed) {
        this.activity = activity;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        int stable = FillUserInfoActivity.STABILITY_FLAGS;
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Called as an instance method, so the replay acts on the activity captured at
        // construction.
        this.activity.FillNavHost(this.firstFlag, this.secondFlag, (Composer) composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
