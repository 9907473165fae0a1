package com.synomex.video_sdk.base

/**
 * What the player's control layer reports to its screen: a touch on the video, the immersive
 * (controls hidden) change, and the back and more buttons.
 */
interface PlayControlListener {
    fun onTouch()
    fun onImmersive(immersive: Boolean)
    fun onBack()
    fun onMore()
}
