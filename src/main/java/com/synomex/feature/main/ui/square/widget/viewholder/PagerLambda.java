/*
 * Replays BannerStyleViewHolderKt.PagerIndicators with a captured modifier, count and PagerState;
 * the Composer comes from the caller of invoke.
 */
package com.synomex.feature.main.ui.square.widget.viewholder;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PagerLambda
implements Function2 {
    public final Modifier modifier;
    public final int count;
    /**
     * The PagerState is held by reference, so each call sees the object's state at invoke time,
     * not at construction.
     */
    public final PagerState pagerState;
    public final int changed;

    public PagerLambda(Modifier modifier, int count, PagerState pagerState, int changed) {
        this.modifier = modifier;
        this.count = count;
        this.pagerState = pagerState;
        this.changed = changed;
    }

    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        ((Number)p2).intValue();
        // changed = 2 becomes 3 here before conversion.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags((int)(this.changed | 1));
        PagerState state = this.pagerState;
        BannerStyleViewHolderKt.PagerIndicators(this.modifier, this.count, state, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
