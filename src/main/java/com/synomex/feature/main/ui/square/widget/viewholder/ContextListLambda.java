/*
 * Holds the arguments for one StaggeredGridStyleViewHolderKt.StaggeredGridItem call so the Compose
 * runtime can run it again as a Function2. When invoked with a Composer, it passes every stored
 * value on unchanged, except the changed mask, which gets bit 0 set and then goes through
 * RecomposeScopeImplKt.updateChangedFlags. Every field is final and is set once by the
 * constructor.
 */
package com.synomex.feature.main.ui.square.widget.viewholder;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContextListLambda
implements Function2 {
    public final int count;
    public final ListItem state;
    public final List items;
    public final Context context;
    public final Set selectedIds;
    public final Function2 onItemClick;
    public final Function0 onRetry;
    public final Function2 onMore;
    public final int changed;

    public ContextListLambda(int count, ListItem state, List items, Context context, Set selectedIds, Function2 onItemClick, Function0 onRetry, Function2 onMore, int changed) {
        this.count = count;
        this.state = state;
        this.items = items;
        this.context = context;
        this.selectedIds = selectedIds;
        this.onItemClick = onItemClick;
        this.onRetry = onRetry;
        this.onMore = onMore;
        this.changed = changed;
    }

    public Object invoke(Object p1, Object p2) {
        // The first argument must be a Composer; any other type fails this cast with
        // ClassCastException.
        Composer composer = (Composer)p1;
        ((Number)p2).intValue();
        // For changed = 4 (binary 100), the value handed to updateChangedFlags is 5 (binary 101);
        // a mask that is already odd stays the same.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags((int)(this.changed | 1));
        StaggeredGridStyleViewHolderKt.StaggeredGridItem(this.count, this.state, this.items, this.context, this.selectedIds, this.onItemClick, this.onRetry, this.onMore, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
