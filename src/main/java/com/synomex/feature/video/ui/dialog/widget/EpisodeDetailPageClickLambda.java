/*
 * A no-argument click callback that holds a coroutine scope, a map entry, the episode view model,
 * its UI state, a lazy grid state and a snapshot list. Each call launches
 * EpisodeDetailScreenKt$EpisodeDetailPage$6$1$1$1$1$1 with those values on that scope and returns
 * Unit at once. Whatever the coroutine does happens later, so the caller gets no result from it.
 */
package com.synomex.feature.video.ui.dialog.widget;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.synomex.feature.video.ui.dialog.EpisodeDetailViewUiState;
import com.synomex.feature.video.ui.dialog.EpisodeDetailsViewModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EpisodeDetailPageClickLambda implements Function0 {
    /**
     * Every launch from this callback goes to this scope. Its type is used only as the receiver of
     * BuildersKt.launch.
     */
    public final kotlinx.coroutines.internal.c_2 $scope;
    public final Map.Entry $entry;
    public final EpisodeDetailsViewModel $viewModel;
    public final EpisodeDetailViewUiState $uiState;
    public final LazyGridState $gridState;
    public final SnapshotStateList $stateList;

    public EpisodeDetailPageClickLambda(final kotlinx.coroutines.internal.c_2 $scope, final Map.Entry $entry, final EpisodeDetailsViewModel $viewModel, final EpisodeDetailViewUiState $uiState, final LazyGridState $gridState, final SnapshotStateList $stateList) {
        this.$scope = $scope;
        this.$entry = $entry;
        this.$viewModel = $viewModel;
        this.$uiState = $uiState;
        this.$gridState = $gridState;
        this.$stateList = $stateList;
    }

    @Override
    public final Object invoke() {
        // A new coroutine body is built on every call, so repeated clicks each launch their own
        // coroutine with the same six captured values.
        final EpisodeDetailScreenKt$EpisodeDetailPage$6$1$1$1$1$1 block = new EpisodeDetailScreenKt$EpisodeDetailPage$6$1$1$1$1$1(this.$entry, this.$viewModel, this.$uiState, this.$gridState, this.$stateList, null);
        // The empty context adds nothing to the scope's context, and CoroutineStart.DEFAULT
        // schedules the body at once instead of waiting for a start call.
        BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        return Unit.INSTANCE;
    }
}
