package com.synomex.video_sdk.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;


public final class FrameAnimator {
    public View animView;

    public FrameLayout container;

    public float scale;
    public int state = 0;

    public final Runnable frameCallback = this::applyFrame;

    public final void postFrame() {
        View view = this.animView;
        // Without a view, no frame is posted.
        if (view == null) return;
        Runnable frameCallback = this.frameCallback;
        // Removing first leaves at most one pending callback, however often postFrame is called.
        view.removeCallbacks(frameCallback);
        this.animView.postOnAnimation(frameCallback);
    }

    /**
     * Sizes animView inside container to the aspect ratio scale (width / height), by the resize
     * mode in state, as AspectRatioFrameLayout does: 1 fixed width, 2 fixed height, 3 fill, 4 zoom
     * (crops to fill), anything else fits. Nothing changes until both sizes and the ratio are known.
     */
    private void applyFrame() {
        View view = this.animView;
        FrameLayout parent = this.container;
        if (view == null || parent == null || scale <= 0f) return;
        int parentWidth = parent.getWidth();
        int parentHeight = parent.getHeight();
        if (parentWidth == 0 || parentHeight == 0) return;
        // Above 0 the video is wider than the container, below 0 it is taller.
        float difference = scale / ((float) parentWidth / parentHeight) - 1;
        int width = parentWidth;
        int height = parentHeight;
        switch (state) {
            case 1: height = (int) (parentWidth / scale); break;
            case 2: width = (int) (parentHeight * scale); break;
            case 3: break;
            case 4:
                if (difference > 0) width = (int) (parentHeight * scale);
                else height = (int) (parentWidth / scale);
                break;
            default:
                if (difference > 0) height = (int) (parentWidth / scale);
                else width = (int) (parentHeight * scale);
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && (params.width != width || params.height != height)) {
            params.width = width;
            params.height = height;
            view.setLayoutParams(params);
        }
    }
}
