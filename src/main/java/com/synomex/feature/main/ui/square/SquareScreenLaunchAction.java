/*
 * Function0 callback that starts a coroutine in the captured scope when invoked. The coroutine
 * runs SquareScreenKt$VideoSquareListScreen$6$1$1$1 with the pager state, tab list, view model and
 * mutable state. The callback returns at once without waiting for it. All values are captured at
 * construction, so the coroutine works on those instances and not on any later ones.
 */
package com.synomex.feature.main.ui.square;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;

import com.obronix.grpc.model.video.TabInfoBinding;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.internal.c_2;

public final class SquareScreenLaunchAction implements Function0 {
    public final SquareViewModel viewModel;
    public final PagerState pagerState;
    public final ArrayList<TabInfoBinding> tabs;
    public final MutableState state;
    public final c_2 scope;

    public SquareScreenLaunchAction(
            c_2 scope,
            PagerState pagerState,
            ArrayList<TabInfoBinding> tabs,
            SquareViewModel viewModel,
            MutableState state
    ) {
        this.viewModel = viewModel;
        this.pagerState = pagerState;
        this.tabs = tabs;
        this.state = state;
        this.scope = scope;
    }

    @Override
    public Object invoke() {
        // EmptyCoroutineContext adds nothing to the scope's own context, and
        // CoroutineStart.DEFAULT schedules the block for immediate dispatch. A failure inside the
        // block goes to the scope, not to this caller.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new com.synomex.feature.main.ui.square.SquareScreenKt$VideoSquareListScreen$6$1$1$1(
                        pagerState,
                        tabs,
                        viewModel,
                        state,
                        null
                ));
        return Unit.INSTANCE;
    }
}
