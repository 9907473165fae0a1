/*
 * Click handler that launches the GiftScreenKt suspend block with the captured pagerState in the
 * stored scope. invoke returns Unit immediately, and the coroutine's work completes later.
 */
package com.obronix.gift.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScrollPagerAction implements Function0 {
    public final kotlinx.coroutines.internal.c_2 scope;
    public final PagerState pagerState;

    public ScrollPagerAction(PagerState pagerState, kotlinx.coroutines.internal.c_2 scope) {
        this.scope = scope;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke() {
        // Uses the default start mode and no added context. Each invocation launches a separate
        // coroutine, so quick repeated clicks can run these blocks at the same time.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GiftScreenKt$GiftPanelScreen$3$1$6$1$3$1$1(this.pagerState, null));
        return Unit.INSTANCE;
    }
}
