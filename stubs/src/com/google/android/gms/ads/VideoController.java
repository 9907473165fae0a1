// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads-api is not served): no ad is ever loaded or shown here.
package com.google.android.gms.ads;

/** Plays nothing: play and pause only report to the callbacks set here. */
public final class VideoController {
    private VideoLifecycleCallbacks callbacks;

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) { this.callbacks = callbacks; }
    public VideoLifecycleCallbacks getVideoLifecycleCallbacks() { return callbacks; }
    public boolean isCustomControlsEnabled() { return false; }
    public void play() { if (callbacks != null) callbacks.onVideoPlay(); }
    public void pause() { if (callbacks != null) callbacks.onVideoPause(); }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoStart() { }
        public void onVideoPlay() { }
        public void onVideoPause() { }
        public void onVideoEnd() { }
        public void onVideoMute(boolean muted) { }
    }
}
