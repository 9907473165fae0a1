/*
 * Click handler that launches the LiveRoomGiftPanelScreenKt suspend block with the captured
 * pagerState in the stored scope. invoke returns Unit at once without waiting for the coroutine.
 */
package com.obronix.gift.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScrollPagerToEndAction implements Function0 {
    public final kotlinx.coroutines.internal.c_2 scope;
    public final PagerState pagerState;

    public ScrollPagerToEndAction(PagerState pagerState, kotlinx.coroutines.internal.c_2 scope) {
        this.scope = scope;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke() {
        // Uses the default start mode and the scope's own context. Every call starts a separate
        // coroutine, so repeated clicks are not merged and their blocks can overlap.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LiveRoomGiftPanelScreenKt$LiveRoomGiftPanelScreen$3$1$5$2$2$1$1(this.pagerState, null));
        return Unit.INSTANCE;
    }
}
