/*
 * Restart lambda that recomposes CollectComposeKt.CollectTabRow with the captured list, flag,
 * pager state, query state and both callbacks, in that order. The Compose runtime supplies the
 * Composer and an Integer; the Integer is only checked to be an Integer, and the stored changed
 * flags are passed on instead.
 */
package com.synomex.feature.collect;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CollectScreenComposableWithActions implements Function2 {
    public final ArrayList items;
    public final boolean flag;
    public final PagerState pagerState;
    public final EditingPage queryState;
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final int changedFlags;

    public CollectScreenComposableWithActions(ArrayList items, boolean flag,
            PagerState pagerState, EditingPage queryState,
            Function0 onFirst, Function0 onSecond,
            int changedFlags) {
        this.items = items;
        this.flag = flag;
        this.pagerState = pagerState;
        this.queryState = queryState;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored flags get bit 1 set, marking this call as forced, and are then normalised by
        // updateChangedFlags. Saved flags of 0 become 1 before conversion.
        int i = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        CollectComposeKt.CollectTabRow(items, flag, pagerState, queryState, onFirst, onSecond, composer, i);
        return Unit.INSTANCE;
    }
}
