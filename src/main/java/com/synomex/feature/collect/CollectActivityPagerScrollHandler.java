/*
 * Callback that takes a page index as an Integer, wraps it with the stored pager state in a new
 * CollectScreenKt$ActivityTitleNavigate$3$2$1$1 action, and passes that action with the stored
 * scope to g_2.c before returning Unit. An argument that is not an Integer fails with
 * ClassCastException.
 */
package com.synomex.feature.collect;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.g_2;
import kotlinx.coroutines.internal.c_2;

public final class CollectActivityPagerScrollHandler implements Function1 {
    public final PagerState pagerState;
    public final c_2 scope;

    public CollectActivityPagerScrollHandler(PagerState pagerState, c_2 scope) {
        this.scope = scope;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object obj) {
        int pageIndex = ((Integer) obj).intValue();
        CollectScreenKt$ActivityTitleNavigate$3$2$1$1 action = new CollectScreenKt$ActivityTitleNavigate$3$2$1$1(pagerState, pageIndex, null);
        g_2.c(scope, null, null, action, 3);
        return Unit.INSTANCE;
    }
}
