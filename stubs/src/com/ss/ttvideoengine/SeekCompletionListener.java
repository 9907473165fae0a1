// Stand-in for the TTVideoEngine SDK's seek callback (see TTVideoEngine.java).
package com.ss.ttvideoengine;

public interface SeekCompletionListener {
    void onCompletion(boolean success);
}
