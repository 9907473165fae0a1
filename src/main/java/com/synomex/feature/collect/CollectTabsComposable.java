/*
 * Captures the eight inputs of CollectComposeKt.CollectTabs (items, title, tab list, view model, a
 * CollectState, the expanded flag and two callbacks) and replays that call each time it is invoked
 * with a Composer. The only value it computes itself is the change-flag word; everything else is
 * forwarded in constructor order.
 */
package com.synomex.feature.collect;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CollectTabsComposable implements Function2 {
    public final List items;
    public final String title;
    public final List tabs;
    public final CollectViewModel viewModel;
    /**
     * Named section but typed as the view model's CollectState; it is forwarded as the fifth
     * CollectTabs argument.
     */
    public final CollectViewModel.CollectState section;
    public final boolean expanded;
    public final Function0 onSelect;
    public final Function0 onLoadMore;
    public final int changed;

    public CollectTabsComposable(List items, String title, List tabs, CollectViewModel collectViewModel, CollectViewModel.CollectState collectState, boolean expanded, Function0 onSelect, Function0 onLoadMore, int changed) {
        this.items = items;
        this.title = title;
        this.tabs = tabs;
        this.viewModel = collectViewModel;
        this.section = collectState;
        this.expanded = expanded;
        this.onSelect = onSelect;
        this.onLoadMore = onLoadMore;
        this.changed = changed;
    }

    @Override // Function2
    public final Object invoke(Object composer, Object changedArg) {
        List items = this.items;
        String title = this.title;
        List tabs = this.tabs;
        CollectViewModel collectViewModel = this.viewModel;
        CollectViewModel.CollectState collectState = this.section;
        boolean expanded = this.expanded;
        Function0 onSelect = this.onSelect;
        Function0 onLoadMore = this.onLoadMore;
        // The lowest bit is forced on before updateChangedFlags, so a stored 4 enters it as 5; the
        // second argument of invoke plays no part.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CollectComposeKt.CollectTabs(items, title, tabs, collectViewModel, collectState, expanded, onSelect, onLoadMore, (Composer) composer, changedFlags);
        return Unit.INSTANCE;
    }
}
