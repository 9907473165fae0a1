package com.synomex.video_sdk.base

interface PlayerEventListener {
    fun onVideoSizeChanged(videoSize: VideoSize)
    fun onReady()
    /**
     * progress is a Long position value.
     */
    fun onProgress(progress: Long)
}
