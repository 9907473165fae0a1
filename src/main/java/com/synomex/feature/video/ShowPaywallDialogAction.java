/*
 * Zero-argument callback that starts the paywall coroutine for a locked episode on the activity's
 * lifecycle scope. On each call it takes the episode info from the stored action and reads the
 * current video id and episode index from the activity's main view model. It then passes these
 * values, together with the activity, to VideoDetailActivity$showPaywallDialog$1.
 */
package com.synomex.feature.video;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.LifecycleOwnerKt;

import com.obronix.grpc.model.video.EpisodeInfoBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowPaywallDialogAction implements Function0 {
    public final VideoDetailActivity activity;
    public final VideoDetailAction episodeState;

    public ShowPaywallDialogAction(VideoDetailActivity videoDetailActivity, VideoDetailAction videoDetailAction) {
        this.activity = videoDetailActivity;
        this.episodeState = videoDetailAction;
    }

    @Override
    public final Object invoke() {
        // The stored action must be an EpisodeLockedEvent; any other VideoDetailAction makes this
        // cast throw before anything is launched.
        EpisodeInfoBinding episodeInfoBinding = ((VideoDetailAction.EpisodeLockedEvent) this.episodeState).episodeInfo;
        boolean fromShare = VideoDetailActivity.fromShare;
        VideoDetailActivity videoDetailActivity = this.activity;
        String videoId = videoDetailActivity.getMainViewModel().getCurrentVideoId();
        if (videoId == null) {
            // A missing video id becomes an empty string, so the coroutine never receives null.
            videoId = "";
        }
        // Because the job runs in the lifecycle scope, it is cancelled when the activity is
        // destroyed; launch returns at once, so Unit comes back before the dialog work runs.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(videoDetailActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VideoDetailActivity$showPaywallDialog$1(videoId, videoDetailActivity.getMainViewModel().getCurrentEpisodeIndex(), videoDetailActivity, episodeInfoBinding, null));
        return Unit.INSTANCE;
    }
}
