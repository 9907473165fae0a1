/*
 * Captures the inputs of VideoGridComposables.ThreeGridList (a span count, loading flag, title,
 * item list and four callbacks) and repeats the call whenever the runtime invokes it with a
 * Composer. Unlike the ModuleSection wrappers, it carries no tab list, only the onTabSelected
 * callback.
 */
package com.synomex.feature.main.ui.square.widget.viewholder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TabSectionLambda
implements Function2 {
    public final int spanCount;
    public final boolean isLoading;
    public final String title;
    public final List items;
    /**
     * Single-argument callback, the only Function1 captured here; the other callbacks take two
     * arguments or none.
     */
    public final Function1 onTabSelected;
    public final Function2 onItemClick;
    public final Function0 onRetry;
    public final Function2 onMore;
    public final int changed;

    public TabSectionLambda(int spanCount, boolean isLoading, String title, List items, Function1 onTabSelected, Function2 onItemClick, Function0 onRetry, Function2 onMore, int changed) {
        this.spanCount = spanCount;
        this.isLoading = isLoading;
        this.title = title;
        this.items = items;
        this.onTabSelected = onTabSelected;
        this.onItemClick = onItemClick;
        this.onRetry = onRetry;
        this.onMore = onMore;
        this.changed = changed;
    }

    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        ((Number)p2).intValue();
        // changed = 10 reaches updateChangedFlags as 11.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags((int)(this.changed | 1));
        Function0 retry = this.onRetry;
        Function2 more = this.onMore;
        // retry and more are locals holding the same references as the fields, so passing them is
        // the same as passing onRetry and onMore.
        VideoGridComposables.ThreeGridList(this.spanCount, this.isLoading, this.title, this.items, this.onTabSelected, this.onItemClick, retry, more, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
