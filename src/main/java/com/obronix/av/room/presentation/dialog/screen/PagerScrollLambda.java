/*
 * Handles a tab index like the live-room ranking handler but without reporting. If pagerState.j()
 * differs from the index, it launches a coroutine in the captured scope with the pager state and
 * index.
 */
package com.obronix.av.room.presentation.dialog.screen;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PagerScrollLambda implements Function1 {
    public final PagerState pagerState;
    public final kotlinx.coroutines.internal.c_2 scope;

    public PagerScrollLambda(PagerState pagerState, kotlinx.coroutines.internal.c_2 scope) {
        this.pagerState = pagerState;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        PagerState pagerState = this.pagerState;
        // An equal index launches nothing, so repeated taps on one tab start no coroutines.
        if (pagerState.j() != intValue) {
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChatRoomRankingScreenKt$ChatRoomRankingScreen$3$1$2$1$1(pagerState, intValue, null));
        }
        return Unit.INSTANCE;
    }
}
