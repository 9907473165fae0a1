/*
 * Treats a touch on the player view as the end of playback, telling the controller's state
 * listener, when one is set, through onPlayEnd.
 */
package com.synomex.video_sdk.exo.player;

import android.view.MotionEvent;
import android.view.View;

import com.synomex.video_sdk.base.PlaybackStateListener;

public final class PlayerTouchListener implements View.OnTouchListener {
    public final ExoPlayerController player;

    public PlayerTouchListener(ExoPlayerController exoPlayerController) {
        this.player = exoPlayerController;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        PlaybackStateListener listener = this.player.stateListener;
        if (listener == null) {
            return false;
        }
        listener.onPlayEnd();
        // Returning false leaves the event unconsumed; since each MotionEvent of a gesture (down,
        // move, up) arrives here, onPlayEnd can fire several times per touch.
        return false;
    }
}
