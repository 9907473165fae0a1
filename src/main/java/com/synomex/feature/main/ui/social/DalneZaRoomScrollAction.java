/*
 * Each invoke launches SocialListScreenKt$DalneZaRoomView$3$4$1$1 with the stored PagerState in
 * the given scope, so the caller returns before that coroutine finishes.
 */
package com.synomex.feature.main.ui.social;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.internal.c_2;

public final class DalneZaRoomScrollAction implements Function0 {
    public final c_2 $scope;
    public final PagerState $state;

    /**
     * The pager state comes first and the scope second, the reverse of the field order; because
     * the two types differ, swapping them at a call site does not compile.
     */
    public DalneZaRoomScrollAction(PagerState pagerState, c_2 coroutineScope) {
        this.$scope = coroutineScope;
        this.$state = pagerState;
    }

    @Override
    public final Object invoke() {
        SocialListScreenKt$DalneZaRoomView$3$4$1$1 socialListScreenKt$DalneZaRoomView$3$4$1$1 = new SocialListScreenKt$DalneZaRoomView$3$4$1$1(this.$state, null);
        BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, socialListScreenKt$DalneZaRoomView$3$4$1$1);
        return Unit.INSTANCE;
    }
}
