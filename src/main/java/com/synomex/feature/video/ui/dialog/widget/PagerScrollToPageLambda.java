/*
 * Turns a page index into a pager move. Each call unboxes its Integer argument and launches, on
 * the captured scope, EpisodeDetailScreenKt$EpisodeDetailScreen$2$1$1$1$1$1 built from the pager
 * state and that index.
 */
package com.synomex.feature.video.ui.dialog.widget;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PagerScrollToPageLambda implements Function1 {
    public final kotlinx.coroutines.internal.c_2 $scope;
    public final PagerState $pagerState;

    /**
     * The pager state comes first and the scope second, the reverse of the field order.
     */
    public PagerScrollToPageLambda(final PagerState $pagerState, final kotlinx.coroutines.internal.c_2 $scope) {
        this.$scope = $scope;
        this.$pagerState = $pagerState;
    }

    @Override
    public final Object invoke(final Object o) {
        // Unboxing throws on a null or non-Integer argument, so no coroutine is launched for it.
        final int page = (Integer) o;
        // Moves the pager in a coroutine launched on the captured scope.
        final EpisodeDetailScreenKt$EpisodeDetailScreen$2$1$1$1$1$1 block = new EpisodeDetailScreenKt$EpisodeDetailScreen$2$1$1$1$1$1(this.$pagerState, page, null);
        // launch does not wait, so invoke returns Unit before the pager has moved.
        BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        return Unit.INSTANCE;
    }
}
