/*
 * Restart lambda that recomposes CollectComposeKt.CollectTabBar with the list, flag, pager state,
 * query state and callback captured when the group was first composed. The Compose runtime calls
 * it with a Composer and an Integer; the Integer is only type-checked, and the saved changed flags
 * are used instead.
 */
package com.synomex.feature.collect;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CollectScreenComposable implements Function2 {
    public CollectScreenComposable(ArrayList arrayList, boolean feature, PagerState pagerState, EditingPage queryState, Function0 function0, int changedFlags) {
        this.items = arrayList;
        this.flag = feature;
        this.pagerState = pagerState;
        this.queryState = queryState;
        this.onAction = function0;
        this.changedFlags = changedFlags;
    }

    public final ArrayList items;
    public final boolean flag;
    public final PagerState pagerState;
    public final EditingPage queryState;
    public final Function0 onAction;
    public final int changedFlags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing 1 sets the lowest bit, which the Compose runtime treats as a force flag, before
        // updateChangedFlags normalises the mask; for example, saved flags 6 become 7 before
        // conversion.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        CollectComposeKt.CollectTabBar(items, flag, pagerState, queryState, onAction, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
