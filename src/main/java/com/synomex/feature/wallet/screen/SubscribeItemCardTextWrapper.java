/*
 * Compose restart callback that calls SubscribeItemCardKt.CardTitleOnly again with the captured
 * title and selection. The changed flags get the low force bit.
 */
package com.synomex.feature.wallet.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubscribeItemCardTextWrapper implements Function2 {
    public final String title;
    public final boolean selected;
    public final int changed;

    /**
     * Unlike the fields and the call, the constructor takes changed first, so callers must pass
     * (changed, title, selected) in that order.
     */
    public SubscribeItemCardTextWrapper(int changed, String title, boolean selected) {
        this.title = title;
        this.selected = selected;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        SubscribeItemCardKt.CardTitleOnly(this.title, this.selected, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
