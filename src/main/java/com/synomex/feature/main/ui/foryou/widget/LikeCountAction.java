/*
 * Click handler that asks ForYouLikeViewModel.toggleLike to flip a video's like. It gives the view
 * model the position, the video id, the captured like count and the current like response read
 * from a shared state. A StateUpdater wrapping that same state is passed as the final argument.
 */
package com.synomex.feature.main.ui.foryou.widget;

import androidx.compose.runtime.MutableState;

import com.obronix.grpc.model.video.GetLikeCountRspBinding;
import com.synomex.feature.main.ui.email.StateUpdater;
import com.synomex.feature.main.ui.foryou.ForYouLikeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LikeCountAction
        implements Function0 {
    public final ForYouLikeViewModel feedController;
    public final MutableState likeState$delegate;
    public final int likeCount;
    public final int position;
    public final String videoId;

    public LikeCountAction(ForYouLikeViewModel feedController, int position, String videoId, int likeCount, MutableState likeState) {
        this.feedController = feedController;
        this.position = position;
        this.videoId = videoId;
        this.likeCount = likeCount;
        this.likeState$delegate = likeState;
    }

    @Override
    public final Object invoke() {
        // The state is read before the call, so toggleLike receives the response as it stood at
        // click time. The cast throws if the state holds some other type.
        Object obj = this.likeState$delegate.getValue();
        StateUpdater updater = new StateUpdater(this.likeState$delegate, 1);
        this.feedController.toggleLike(this.position, this.videoId, this.likeCount, (GetLikeCountRspBinding) obj, updater);
        return Unit.INSTANCE;
    }
}
