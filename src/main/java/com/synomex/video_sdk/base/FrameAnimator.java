package com.synomex.video_sdk.base;

import android.view.View;
import android.widget.FrameLayout;

import lifecycle.BubbleItemRecomposeScope;

public final class FrameAnimator {
    public View animView;

    public FrameLayout container;

    public float scale;
    public int state = 0;

    public final BubbleItemRecomposeScope frameCallback = new BubbleItemRecomposeScope(FrameAnimator.this, 4);

    public final void postFrame() {
        View view = this.animView;
        // Without a view, no frame is posted.
        if (view == null) return;
        BubbleItemRecomposeScope frameCallback = this.frameCallback;
        // Removing first leaves at most one pending callback, however often postFrame is called.
        view.removeCallbacks(frameCallback);
        this.animView.postOnAnimation(frameCallback);
    }
}
