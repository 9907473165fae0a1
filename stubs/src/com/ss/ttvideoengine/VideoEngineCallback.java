// Stand-in for the TTVideoEngine SDK's playback callback (see TTVideoEngine.java): the member the app sets.
package com.ss.ttvideoengine;

public interface VideoEngineCallback {
    /** Playback reached the media's end. */
    void onCompletion(TTVideoEngine engine);
}
