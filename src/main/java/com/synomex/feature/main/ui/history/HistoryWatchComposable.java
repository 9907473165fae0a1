/*
 * Restart function for HistoryWatchCardKt.WatchCard. The constructor stores the modifier, the
 * video, the view model and two callbacks. Invoke passes them back with the given composer and the
 * stored mask with bit 0 set.
 */
package com.synomex.feature.main.ui.history;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.grpc.model.video.VideoInfoBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HistoryWatchComposable
        implements Function2 {
    public final Modifier modifier;
    public final Function0 onBack;
    public final Function0 onWatch;
    public final HistoryWatchViewModel viewModel;
    public final VideoInfoBinding videoInfo;
    public final int changed;

    /**
     * The callbacks are taken as onWatch and then onBack and reach WatchCard in that order, so
     * swapping them at the call site swaps the actions.
     */
    public HistoryWatchComposable(Modifier modifier, VideoInfoBinding videoInfo, HistoryWatchViewModel viewModel, Function0 onWatch, Function0 onBack, int changed) {
        this.modifier = modifier;
        this.videoInfo = videoInfo;
        this.viewModel = viewModel;
        this.onWatch = onWatch;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        p1 = (Integer) p1;
        p1.getClass();
        HistoryWatchCardKt.WatchCard(this.modifier, this.videoInfo, this.viewModel, this.onWatch, this.onBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
