/*
 * Callbacks for play start and end, retry, visibility and mute changes.
 */
package com.synomex.video_sdk.base

interface PlaybackStateListener {
    fun onPlayStart()
    fun onPlayEnd()
    fun onRetry()
    fun onVisibilityChanged(visible: Boolean)
    fun onMuteChanged(muted: Boolean)
}
