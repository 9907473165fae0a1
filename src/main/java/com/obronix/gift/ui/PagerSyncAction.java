/*
 * Click handler that starts a coroutine in the stored scope, running the GiftScreenKt suspend
 * block with the captured pagerState. invoke returns Unit as soon as the coroutine is launched,
 * without waiting for it to finish.
 */
package com.obronix.gift.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PagerSyncAction implements Function0 {
    public final kotlinx.coroutines.internal.c_2 scope;
    public final PagerState pagerState;

    public PagerSyncAction(PagerState pagerState, kotlinx.coroutines.internal.c_2 scope) {
        this.scope = scope;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke() {
        // No extra context and the default start mode are used, so the block runs with the scope's
        // own context. Repeated clicks each launch a separate coroutine.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GiftScreenKt$GiftPanelScreen$3$1$6$2$2$1$1(this.pagerState, null));
        return Unit.INSTANCE;
    }
}
