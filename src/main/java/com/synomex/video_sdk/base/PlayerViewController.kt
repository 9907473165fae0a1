package com.synomex.video_sdk.base

import android.view.animation.AlphaAnimation

/**
 * View-side controls shared by every player implementation; IPlayControl combines them with
 * PlaybackController.
 */
interface PlayerViewController{

    fun setRenderMode(mode: Int)

    fun setScaleMode(mode: Int)

    fun setVolumeLevel(level: Float)

    /**
     * The caller supplies the AlphaAnimation to run, for example one from FadeAnimations.
     */
    fun startFadeAnimation(fade: AlphaAnimation)

    fun setCoverUrl(coverUrl: String)

    fun getViewState(): Int

    fun setMaxBitrate(maxWidth: Int)

    fun showPoster()

    fun setLoadingVisible(visible: Boolean)

    fun isFullscreen(): Boolean

    fun setControlsEnabled(issupportFullScreen: Boolean, isControlsEnabled: Boolean)

    fun setControlsVisible(visible: Boolean)

    /** Shows (View.VISIBLE) or hides the control layer's bottom controls (pause button, times). */
    fun updateControlState(visibility: Int)

    fun showMessage(msg: String, canRetry: Boolean)

    /** Leaves room (px) under the video, e.g. for a function bar shown over the page's bottom. */
    fun setBottomPadding(padding: Float)

    object PlayerViewControllerDefaults
}
