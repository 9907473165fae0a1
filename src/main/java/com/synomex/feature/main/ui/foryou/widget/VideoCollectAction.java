/*
 * Click handler that flips a video's collected status. It reads the current CollectState and asks
 * VideoActCollectViewModel.setVideoCollect for the opposite status at the current count. It also
 * hands over a WatchStateUpdater, which, when called with a status and a count, writes them into
 * the same state and into ForYouViewModel.
 */
package com.synomex.feature.main.ui.foryou.widget;

import androidx.compose.runtime.MutableState;

import com.synomex.feature.main.ui.foryou.ForYouViewModel;
import com.synomex.feature.video.ui.viewmodel.CollectState;
import com.synomex.feature.video.ui.viewmodel.VideoActCollectViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VideoCollectAction
        implements Function0 {
    public final VideoActCollectViewModel collectViewModel;
    public final MutableState collectState;
    public final ForYouViewModel forYouViewModel;
    public final String videoId;
    public final int sourceType;

    public VideoCollectAction(VideoActCollectViewModel collectViewModel, String videoId, int sourceType, MutableState collectState, ForYouViewModel forYouViewModel) {
        this.collectViewModel = collectViewModel;
        this.videoId = videoId;
        this.sourceType = sourceType;
        this.collectState = collectState;
        this.forYouViewModel = forYouViewModel;
    }

    @Override
    public final Object invoke() {
        boolean isCollected = ((CollectState) this.collectState.getValue()).isCollected();
        // Example: a state of collected true with count 12 sends false and 12. The 0 and the false
        // are passed as fixed values.
        this.collectViewModel.setVideoCollect(this.videoId, this.sourceType, 0, !isCollected, ((CollectState) this.collectState.getValue()).getCollectNum(), false, new WatchStateUpdater(this.collectState, this.forYouViewModel, this.videoId));
        return Unit.INSTANCE;
    }
}
