package com.synomex.feature.video;

import android.view.MotionEvent;
import android.view.View;

import app.log.LogHub;

import com.synomex.feature.video.data.VideoDetailsDataSourceRepo;

/**
 * Decides whether touches on the video pager are swallowed while a load is in progress.
 */
public final class VideoDetailTouchListener implements View.OnTouchListener {
    public final VideoDetailActivity activity;

    public VideoDetailTouchListener(VideoDetailActivity videoDetailActivity) {
        this.activity = videoDetailActivity;
    }

    // While loading on the current page, consumes moves that drag upwards from the first touch point.
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean fromShare = VideoDetailActivity.fromShare;
        boolean booleanValue = ((Boolean) VideoDetailsDataSourceRepo.isLoadingFlow.getValue()).booleanValue();
        VideoDetailActivity videoDetailActivity = this.activity;
        boolean consumed = false;
        // When not loading, or when the pager has moved off lastSelectedIndex, every event passes
        // through unconsumed and no state changes.
        if (booleanValue && videoDetailActivity.lastSelectedIndex == videoDetailActivity.getBinding().vpVideoDetails.getCurrentItem()) {
            // Action 1 is ACTION_UP, 2 is ACTION_MOVE and 3 is ACTION_CANCEL; up and cancel both end
            // the gesture. Any other action returns false without touching pendingReload or scrollOffset.
            if (1 != motionEvent.getAction() && 3 != motionEvent.getAction()) {
                if (!(2 == motionEvent.getAction())) {
                    return false;
                }
                if (videoDetailActivity.pendingReload) {
                    float deltaY = motionEvent.getY() - videoDetailActivity.scrollOffset;
                    LogHub.getMainLog().d("onTouch: " + deltaY + " initialY = " + videoDetailActivity.scrollOffset);
                    // Example: a reference Y of 500 and a current Y of 450 give deltaY -50, so the
                    // move is consumed. An equal or larger Y is not.
                    consumed = deltaY < 0.0f;
                } else {
                    // The first move of a gesture only records its Y as the reference and is never
                    // consumed.
                    videoDetailActivity.pendingReload = true;
                    videoDetailActivity.scrollOffset = motionEvent.getY();
                }
            } else {
                // Lifting the finger or a cancel clears the reference, so the next gesture records
                // a fresh one.
                videoDetailActivity.pendingReload = false;
            }
        }
        return consumed;
    }
}
