package com.synomex.video_sdk.base

interface PlayerStateListener {
    fun onPlaybackStateChanged(state: Int)
    fun onIsPlayingChanged(playing: Boolean)
    fun onBufferProgress(progress: Int, bufferedMs: Int, durationMs: Int)
    /**
     * Returns whether the player should retry.
     */
    fun shouldRetry(): Boolean
    fun onPlayerError(error: MicoPlaybackException)
    fun onPositionChanged(positionMs: Long)
    fun onFirstFrame()
    fun onVideoSize(videoSize: VideoSize)
}
