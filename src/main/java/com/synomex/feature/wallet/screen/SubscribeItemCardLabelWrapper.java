/*
 * Compose restart callback that holds the title, subtitle and selection of one
 * CardTitleWithSubtitle call. When invoked with a composer, it calls CardTitleWithSubtitle again
 * with those values.
 */
package com.synomex.feature.wallet.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubscribeItemCardLabelWrapper implements Function2 {
    public final String title;
    public final String subtitle;
    public final boolean selected;
    public final int changed;

    public SubscribeItemCardLabelWrapper(String title, String subtitle, boolean selected, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Setting the low bit with | 1 forces the re-call, and the second invoke argument is
        // ignored.
        SubscribeItemCardKt.CardTitleWithSubtitle(this.title, this.subtitle, this.selected, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
