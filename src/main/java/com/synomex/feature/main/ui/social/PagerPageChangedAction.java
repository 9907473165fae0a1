/*
 * Receives a page index: each call unboxes the Integer it gets and launches
 * SocialListScreenKt$SocialListScreen$1$1$2$1$1$1 with that index, the SocialSquareViewModel and
 * the PagerState in the given scope. The captured objects are shared across calls, and only the
 * index varies.
 */
package com.synomex.feature.main.ui.social;

import androidx.compose.foundation.pager.PagerState;

import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.internal.c_2;

public final class PagerPageChangedAction implements Function1 {
    public final c_2 $scope;
    public final PagerState $state;
    public final SocialSquareViewModel $viewModel;

    public PagerPageChangedAction(c_2 coroutineScope, SocialSquareViewModel socialSquareViewModel, PagerState pagerState) {
        this.$scope = coroutineScope;
        this.$viewModel = socialSquareViewModel;
        this.$state = pagerState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for a non-Integer and unboxing throws
        // NullPointerException for null, both before any coroutine starts.
        int intValue = (Integer) obj;
        PagerState pagerState = this.$state;
        SocialListScreenKt$SocialListScreen$1$1$2$1$1$1 socialListScreenKt$SocialListScreen$1$1$2$1$1$1 = new SocialListScreenKt$SocialListScreen$1$1$2$1$1$1(intValue, this.$viewModel, pagerState, null);
        BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, socialListScreenKt$SocialListScreen$1$1$2$1$1$1);
        return Unit.INSTANCE;
    }
}
