/*
 * Captures the arguments of StaggeredGridStyleViewHolderKt.GridItemContent and replays them when
 * the runtime invokes it with a Composer and an int. Unlike ContextListLambda, it carries no
 * selection set and no item-click callback, only the retry and more callbacks.
 */
package com.synomex.feature.main.ui.square.widget.viewholder;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContextStateLambda
implements Function2 {
    public final int count;
    public final ListItem state;
    public final List items;
    public final Context context;
    public final Function0 onRetry;
    public final Function2 onMore;
    public final int changed;

    public ContextStateLambda(int count, ListItem state, List items, Context context, Function0 onRetry, Function2 onMore, int changed) {
        this.count = count;
        this.state = state;
        this.items = items;
        this.context = context;
        this.onRetry = onRetry;
        this.onMore = onMore;
        this.changed = changed;
    }

    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        ((Number)p2).intValue();
        // ORing in 1 sets the lowest bit of the mask before updateChangedFlags, so a mask of 6
        // becomes 7.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags((int)(this.changed | 1));
        Function0 retry = this.onRetry;
        Function2 more = this.onMore;
        StaggeredGridStyleViewHolderKt.GridItemContent(this.count, this.state, this.items, this.context, retry, more, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
