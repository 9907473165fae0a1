/*
 * Receives a page index, builds the RoomAddManagerDialogScreen coroutine block with the pager
 * state and that index, and launches it in scope with an empty extra context and default start.
 */
package com.obronix.av.room.presentation.dialog;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Scrolls the pager to the chosen page in the given coroutine scope. */
public final class PagerPageChangeListener implements Function1 {
    public final PagerState pagerState;
    public final kotlinx.coroutines.internal.c_2 scope;

    public PagerPageChangeListener(PagerState pagerState2, kotlinx.coroutines.internal.c_2 scope) {
        this.scope = scope;
        this.pagerState = pagerState2;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a non-null Integer, otherwise the cast or the unboxing throws.
        int intValue = (Integer) o;
        RoomAddManagerDialogKt$RoomAddManagerDialogScreen$2$1$2$1$1 block = new RoomAddManagerDialogKt$RoomAddManagerDialogScreen$2$1$2$1$1(this.pagerState, intValue, null);
        // The returned Job is discarded, so invoke returns before the block runs to completion and
        // callers cannot wait on it.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        return Unit.INSTANCE;
    }
}
