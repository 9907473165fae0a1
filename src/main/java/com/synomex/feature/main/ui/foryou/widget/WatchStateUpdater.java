/*
 * Callback that receives a collected flag and a count and stores them as a new CollectState in the
 * shared state. It then reports the same flag, count and video id to
 * ForYouViewModel.changeItemCollectState.
 */
package com.synomex.feature.main.ui.foryou.widget;

import androidx.compose.runtime.MutableState;

import com.synomex.feature.main.ui.foryou.ForYouViewModel;
import com.synomex.feature.video.ui.viewmodel.CollectState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WatchStateUpdater
        implements Function2 {
    public final MutableState collectState;
    public final ForYouViewModel forYouViewModel;
    public final String videoId;

    public WatchStateUpdater(MutableState collectState, ForYouViewModel forYouViewModel, String videoId) {
        this.collectState = collectState;
        this.forYouViewModel = forYouViewModel;
        this.videoId = videoId;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The arguments arrive untyped: p0 must be a Boolean and p1 a Long, or the casts throw.
        boolean isCollected = ((Boolean) p0).booleanValue();
        long collectNum = ((Long) p1).longValue();
        MutableState mutableState = this.collectState;
        mutableState.setValue(new CollectState(isCollected, collectNum));
        // The count is read back after setValue, so it equals collectNum. For example, (true, 13)
        // stores CollectState(true, 13) and reports true and 13.
        this.forYouViewModel.changeItemCollectState(isCollected, ((CollectState) mutableState.getValue()).getCollectNum(), false, this.videoId);
        return Unit.INSTANCE;
    }
}
