// Stand-in for the Volcengine player's PlaybackParams (com.ss.ttm.player, not served by any registry):
// the playback speed TTVideoEngine.setPlaybackParams takes.
package com.ss.ttm.player;

public class PlaybackParams {
    private float speed = 1f;

    public PlaybackParams setSpeed(float speed) {
        this.speed = speed;
        return this;
    }

    public float getSpeed() {
        return speed;
    }
}
