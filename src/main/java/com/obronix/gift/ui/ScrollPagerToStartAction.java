/*
 * Click handler that launches a different LiveRoomGiftPanelScreenKt suspend block with the
 * captured pagerState in the stored scope. It returns Unit right after the launch.
 */
package com.obronix.gift.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScrollPagerToStartAction implements Function0 {
    public final kotlinx.coroutines.internal.c_2 scope;
    public final PagerState pagerState;

    public ScrollPagerToStartAction(PagerState pagerState, kotlinx.coroutines.internal.c_2 scope) {
        this.scope = scope;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke() {
        // Starts with the default mode and no extra context. Every invocation adds another
        // coroutine to the scope, and their blocks may overlap if clicks come quickly.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LiveRoomGiftPanelScreenKt$LiveRoomGiftPanelScreen$3$1$5$1$3$1$1(this.pagerState, null));
        return Unit.INSTANCE;
    }
}
