/*
 * Each invoke launches SocialListScreenKt$LiveRoomHorizontalView$1$3$1$1 with the stored
 * PagerState in the given scope, returning Unit before the coroutine has run.
 */
package com.synomex.feature.main.ui.social;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.internal.c_2;

/**
 * Horizontal live-room counterpart of DalneZaRoomScrollAction. The constructor again takes the
 * pager state first and the scope second.
 */
public final class LiveRoomScrollAction implements Function0 {
    public final c_2 $scope;
    /**
     * Every launch reuses this same PagerState, so two quick invokes start two coroutines that
     * both receive it.
     */
    public final PagerState $state;

    public LiveRoomScrollAction(PagerState pagerState, c_2 coroutineScope) {
        this.$scope = coroutineScope;
        this.$state = pagerState;
    }

    @Override
    public final Object invoke() {
        SocialListScreenKt$LiveRoomHorizontalView$1$3$1$1 socialListScreenKt$LiveRoomHorizontalView$1$3$1$1 = new SocialListScreenKt$LiveRoomHorizontalView$1$3$1$1(this.$state, null);
        BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, socialListScreenKt$LiveRoomHorizontalView$1$3$1$1);
        return Unit.INSTANCE;
    }
}
