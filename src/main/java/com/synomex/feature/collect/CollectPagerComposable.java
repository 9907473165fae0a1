/*
 * Replays CollectComposeKt.CollectListView with the view model, pager state, enabled flag and the
 * two callbacks captured at construction, acting as a Function2 that is handed a Composer.
 */
package com.synomex.feature.collect;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CollectPagerComposable implements Function2 {
    public final CollectViewModel viewModel;
    public final PagerState pagerState;
    public final boolean enabled;
    public final Function0 onRetry;
    public final Function0 onBack;
    /**
     * Change flags of the original call; invoke derives fresh flags from this value, not from its
     * own second argument.
     */
    public final int changed;

    public CollectPagerComposable(CollectViewModel collectViewModel, PagerState pagerState, boolean enabled, Function0 onRetry, Function0 onBack, int changed) {
        this.viewModel = collectViewModel;
        this.pagerState = pagerState;
        this.enabled = enabled;
        this.onRetry = onRetry;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override // Function2
    public final Object invoke(Object composer, Object changedArg) {
        CollectViewModel collectViewModel = this.viewModel;
        PagerState pagerState = this.pagerState;
        boolean enabled = this.enabled;
        Function0 onRetry = this.onRetry;
        Function0 onBack = this.onBack;
        // The lowest bit is forced on before updateChangedFlags so the re-run is not skipped; a
        // stored 0b0110, for example, enters updateChangedFlags as 0b0111.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The Composer arrives as Object and is cast here; any other object fails with
        // ClassCastException.
        CollectComposeKt.CollectListView(collectViewModel, pagerState, enabled, onRetry, onBack, (Composer) composer, changedFlags);
        return Unit.INSTANCE;
    }
}
