/*
 * Replays a BannerStyleViewHolderKt.BannerStyleViewHolder call with the span count, loading flag,
 * title, items and the click, more and refresh callbacks it captured. The runtime supplies the
 * Composer on each invoke; the captured values never change after construction.
 */
package com.synomex.feature.main.ui.square.widget.viewholder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListSectionLambda
implements Function2 {
    public final int spanCount;
    public final boolean isLoading;
    public final String title;
    public final List items;
    public final Function2 onItemClick;
    public final Function2 onMore;
    public final Function2 onRefresh;
    public final int changed;

    public ListSectionLambda(int spanCount, boolean isLoading, String title, List items, Function2 onItemClick, Function2 onMore, Function2 onRefresh, int changed) {
        this.spanCount = spanCount;
        this.isLoading = isLoading;
        this.title = title;
        this.items = items;
        this.onItemClick = onItemClick;
        this.onMore = onMore;
        this.onRefresh = onRefresh;
        this.changed = changed;
    }

    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        ((Number)p2).intValue();
        // Setting bit 0 of changed (for example 8 becomes 9) before updateChangedFlags is the only
        // change made to the captured arguments.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags((int)(this.changed | 1));
        Function2 more = this.onMore;
        Function2 refresh = this.onRefresh;
        BannerStyleViewHolderKt.BannerStyleViewHolder(this.spanCount, this.isLoading, this.title, this.items, this.onItemClick, more, refresh, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
