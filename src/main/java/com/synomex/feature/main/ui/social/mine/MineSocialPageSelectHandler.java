/*
 * Turns a page number into a pager move that runs in the background. invoke unboxes the Integer,
 * wraps the stored PagerState and that page in a MineSocialScreen suspend block, and launches the
 * block on the stored scope.
 */
package com.synomex.feature.main.ui.social.mine;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.internal.c_2;

public final class MineSocialPageSelectHandler implements Function1 {
    public final c_2 scope;
    public final PagerState pagerState;

    public MineSocialPageSelectHandler(PagerState pagerState, c_2 scope) {
        this.scope = scope;
        this.pagerState = pagerState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A null argument throws NullPointerException here, before anything is launched.
        int page = ((Integer) obj).intValue();
        MineSocialScreenKt$MineSocialScreen$1$1$1$1$1 action = new MineSocialScreenKt$MineSocialScreen$1$1$1$1$1(this.pagerState, page, null);
        // launch returns at once and its Job is dropped. A second call before the first finishes
        // starts another coroutine; it does not replace the first.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, action);
        return Unit.INSTANCE;
    }
}
