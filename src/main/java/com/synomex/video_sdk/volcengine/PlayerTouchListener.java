/*
 * Touch handler that reports each touch on its view to the host controller's listener as
 * onPlayEnd, when a listener is set.
 */
package com.synomex.video_sdk.volcengine;

import android.view.MotionEvent;
import android.view.View;

import com.synomex.video_sdk.base.PlaybackStateListener;

public final class PlayerTouchListener implements View.OnTouchListener {
    public final TTPlayerController host;

    public PlayerTouchListener(TTPlayerController host) {
        this.host = host;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        PlaybackStateListener playbackStateListener = this.host.getListener();
        if (playbackStateListener != null) {
            playbackStateListener.onPlayEnd();
        }
        // Returning false leaves the touch unconsumed, so the view's other touch handling still
        // receives it.
        return false;
    }
}
