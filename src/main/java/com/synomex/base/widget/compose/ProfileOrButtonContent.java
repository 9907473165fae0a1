/*
 * Serves as the restart lambda for two composables that share one callback parameter; the stored
 * which value chooses between them. A which of 0 re-runs LifecycleEffectsKt.LifecycleEffect and
 * any other value re-runs EmptyStateWidget.EmptyState, both with the stored onClick and rebuilt
 * flags.
 */
package com.synomex.base.widget.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.synomex.feature.profile.widget.EmptyStateWidget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProfileOrButtonContent implements Function2 {

    /* Selects which composable this lambda restarts. */
    public final int which;

    /**
     * Single callback given to whichever composable which selects.
     */
    public final Function0 onClick;

    public final int changed;

    /**
     * The selector comes last here but is assigned first; callers must pass it third.
     */
    public ProfileOrButtonContent(Function0 onClick, int changed, int which) {
        this.which = which;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int which = this.which;
        Composer composer = (Composer) composerArg;
        // Example: which 0 goes to LifecycleEffect, while 1, -5 or any non-zero value falls to
        // EmptyState. Both branches force and update the flags in the same way.
        switch (which) {
            case 0:
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LifecycleEffectsKt.LifecycleEffect(this.onClick, composer, updatedChanged);
                return Unit.INSTANCE;
            default:
                int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                EmptyStateWidget.EmptyState(this.onClick, composer, updatedChanged2);
                return Unit.INSTANCE;
        }
    }
}
