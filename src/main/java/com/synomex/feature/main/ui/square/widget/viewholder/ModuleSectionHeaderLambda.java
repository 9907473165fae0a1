/*
 * Holds the arguments of one ModuleSection call and replays it from invoke, supplying the Composer
 * that the runtime passes in as the first argument. Its fields, constructor and call are the same
 * as those of ModuleSectionContentLambda, so a change to the ModuleSection signature has to be
 * made in both.
 */
package com.synomex.feature.main.ui.square.widget.viewholder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModuleSectionHeaderLambda
implements Function2 {
    public final int spanCount;
    public final boolean isLoading;
    public final String title;
    public final ArrayList items;
    public final List tabs;
    public final Function1 onTabSelected;
    public final Function2 onItemClick;
    public final Function0 onRetry;
    public final Function2 onMore;
    public final int changed;

    public ModuleSectionHeaderLambda(int spanCount, boolean isLoading, String title, ArrayList items, List tabs, Function1 onTabSelected, Function2 onItemClick, Function0 onRetry, Function2 onMore, int changed) {
        this.spanCount = spanCount;
        this.isLoading = isLoading;
        this.title = title;
        this.items = items;
        this.tabs = tabs;
        this.onTabSelected = onTabSelected;
        this.onItemClick = onItemClick;
        this.onRetry = onRetry;
        this.onMore = onMore;
        this.changed = changed;
    }

    /**
     * The first argument must be a Composer; any other type fails this cast with
     * ClassCastException.
     */
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        ((Number)p2).intValue();
        // For changed = 16, the value given to updateChangedFlags is 17.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags((int)(this.changed | 1));
        StaggeredGridStyleViewHolderKt.ModuleSection(this.spanCount, this.isLoading, this.title, this.items, this.tabs, this.onTabSelected, this.onItemClick, this.onRetry, this.onMore, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
