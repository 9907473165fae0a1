/*
 * Replays StaggeredGridStyleViewHolderKt.VideoStaggeredGrid with captured item and tab lists, a
 * float spacing, a set of selected ids and the click, retry and more callbacks. Invoke supplies
 * the runtime's Composer and a changed mask with bit 0 set.
 */
package com.synomex.feature.main.ui.square.widget.viewholder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TabSpacingLambda
implements Function2 {
    public final List items;
    public final List tabs;
    public final float spacing;
    /**
     * The Set is passed on by reference, so any change its owner makes to it is seen by the next
     * call.
     */
    public final Set selectedIds;
    public final Function2 onItemClick;
    public final Function0 onRetry;
    public final Function2 onMore;
    public final int changed;

    public TabSpacingLambda(List items, List tabs, float spacing, Set selectedIds, Function2 onItemClick, Function0 onRetry, Function2 onMore, int changed) {
        this.items = items;
        this.tabs = tabs;
        this.spacing = spacing;
        this.selectedIds = selectedIds;
        this.onItemClick = onItemClick;
        this.onRetry = onRetry;
        this.onMore = onMore;
        this.changed = changed;
    }

    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        ((Number)p2).intValue();
        // A mask of 32 becomes 33 before conversion.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags((int)(this.changed | 1));
        Function2 itemClick = this.onItemClick;
        Function0 retry = this.onRetry;
        Function2 more = this.onMore;
        StaggeredGridStyleViewHolderKt.VideoStaggeredGrid(this.items, this.tabs, this.spacing, this.selectedIds, itemClick, retry, more, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
