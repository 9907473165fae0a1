/*
 * Re-invokes CollectComposeKt.CollectScreen with the view model, modifier, index and back callback
 * captured at construction, passing along the Composer given to invoke.
 */
package com.synomex.feature.collect;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CollectScreenComposable2 implements Function2 {
    public final CollectViewModel viewModel;
    public final Modifier modifier;
    public final int index;
    public final Function0 onBack;
    public final int changed;
    /**
     * Second flag word; unlike changed, it is passed to CollectScreen unaltered.
     */
    public final int changed2;

    public CollectScreenComposable2(CollectViewModel collectViewModel, Modifier modifier, int index, Function0 onBack, int changed, int changed2) {
        this.viewModel = collectViewModel;
        this.modifier = modifier;
        this.index = index;
        this.onBack = onBack;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override // Function2
    public final Object invoke(Object composer, Object changedArg) {
        CollectViewModel collectViewModel = this.viewModel;
        int index = this.index;
        Function0 onBack = this.onBack;
        int changed2 = this.changed2;
        // Only the first flag word gets its lowest bit set and goes through updateChangedFlags;
        // the second argument of invoke is ignored.
        CollectComposeKt.CollectScreen(collectViewModel, this.modifier, index, onBack, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), changed2);
        return Unit.INSTANCE;
    }
}
