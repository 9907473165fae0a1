/*
 * A Function1 that takes an Integer page index and launches a coroutine in the captured scope. The
 * coroutine runs CustomizationScreenKt$ListScreen$1$2$1$1 with the stored PagerState and that
 * index. invoke returns Unit as soon as the launch call returns, so that work has not necessarily
 * finished when the caller continues.
 */
package com.obronix.av.room.customization.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PagerScrollToPageAction implements Function1 {
    public final kotlinx.coroutines.internal.c_2 $coroutineScope;
    public final PagerState $pagerState;

    public PagerScrollToPageAction(PagerState pagerState, kotlinx.coroutines.internal.c_2 coroutineScope) {
        this.$coroutineScope = coroutineScope;
        this.$pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Integer) obj).intValue();
        CustomizationScreenKt$ListScreen$1$2$1$1 customizationScreenKt$ListScreen$1$2$1$1 = new CustomizationScreenKt$ListScreen$1$2$1$1(this.$pagerState, intValue, null);
        // With EmptyCoroutineContext the coroutine adds nothing to the scope's context, and
        // CoroutineStart.DEFAULT schedules it at once. A null Integer argument throws during
        // unboxing before anything is launched.
        BuildersKt.launch(this.$coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, customizationScreenKt$ListScreen$1$2$1$1);
        return Unit.INSTANCE;
    }
}
